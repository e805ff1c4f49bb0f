/*
 * Picks an environment checker by numeric type and runs it: type 1 and type 2 select the two
 * checkers, and any other type returns false without checking.
 */
package com.chuanglan.alivedetected.check;

public class CheckerFactory {
    public static boolean checkEnv(int type){
        Checker checker = null;
        switch (type) {
            case 1:
                checker = new EnvChecker();
                break;
            case 2:
                checker = new EnvCheckerAlt();
                break;
        }
        if (checker == null) {
            return false;
        }
        return checker.check();
    }
}
