/*
 * Wraps Java reflection for loading classes by name, creating instances through a no-argument
 * constructor and calling declared methods. Failures are logged and turned into null, an empty
 * result or no action, instead of thrown exceptions. getClassArray turns names into classes.
 * getMethodValues and invokeModuleMethod then build a new instance of each class on every call and
 * invoke one named method on it, either collecting the return values or dropping them.
 */
package com.chuanglan.sdk.utils;

import com.chuanglan.sdk.tools.LogTool;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONArray;

public class ReflectUtils {
    public static Class forName(String classPath) {
        try {
            // The one-argument Class.forName also initializes the class, so its static
            // initializers run here.
            return Class.forName(classPath);
        } catch (Exception e) {
            LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "getClass Exception:", e);
        }
        return null;
    }

    public static Object newInstance(Class<?> cls) {
        if (cls != null) {
            try {
                Constructor<?> declaredConstructor = cls.getDeclaredConstructor();
                if (declaredConstructor != null) {
                    // setAccessible allows private constructors to be used.
                    declaredConstructor.setAccessible(true);
                    return declaredConstructor.newInstance();
                }
            } catch (Exception e) {
                LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "getDecInstanceObject Exception:", cls, e);
            }
        }
        return null;
    }

    public static Method getMethod(Class<?> cls, String methodName, Class<?>[] parameterTypes) {
        Method method = null;
        if (cls != null) {
            try {
                // getDeclaredMethod finds only methods declared on cls itself, not inherited ones,
                // and the lookup needs an exact match on parameter types.
                method = cls.getDeclaredMethod(methodName, parameterTypes);
                if (method != null) {
                    method.setAccessible(true);
                }
            } catch (Exception e) {
                LogTool.w("PROCESS_LOGTAG<--LOGTAG-->", "getDecMethod Exception:", cls, e);
            }
        }
        return method;
    }

    public static JSONArray getMethodValues(String str, Class<?>[] modulesTypeList) {
        JSONArray jSONArray = new JSONArray();
        try {
            // A null entry, such as one left by getClassArray for a name that failed to load,
            // makes newInstance return null, so it is logged and skipped.
            for (Class<?> cls : modulesTypeList) {
                Object newInstance = newInstance(cls);
                if (newInstance != null) {
                    try {
                        Method declaredMethod = cls.getDeclaredMethod(str);
                        declaredMethod.setAccessible(true);
                        // Results are appended in class order and failing classes are left out, so
                        // array indexes need not line up with modulesTypeList.
                        jSONArray.put(declaredMethod.invoke(newInstance));
                    } catch (Exception e) {
                        LogTool.w("PROCESS_LOGTAG<--LOGTAG-->", "getModuleMethodValue Exception:", cls, e);
                    }
                } else {
                    LogTool.d("PROCESS_LOGTAG<--LOGTAG-->", "instanceObject is null", cls);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("PROCESS_LOGTAG<--LOGTAG-->", "getModuleMethodValue Exception:", e);
        }
        return jSONArray;
    }

    public static void invokeModuleMethod(String methodName, Class<?>[] parameterTypes, Class<?>[] modulesTypeList, Object[] parameters) {
        try {
            for (Class<?> cls : modulesTypeList) {
                // No instance is kept between calls; every invocation runs on a freshly
                // constructed object.
                Object newInstance = newInstance(cls);
                if (newInstance != null) {
                    Method method = getMethod(cls, methodName, parameterTypes);
                    if (method != null) {
                        invokeMethod(method, newInstance, parameters);
                    } else {
                        LogTool.d("PROCESS_LOGTAG<--LOGTAG-->", "method is null", methodName);
                    }
                } else {
                    LogTool.d("PROCESS_LOGTAG<--LOGTAG-->", "instanceObject is null", cls);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("PROCESS_LOGTAG<--LOGTAG-->", "invokeModuleMethod Exception:", e);
        }
    }

    public static void invokeMethod(Method method, Object instanceObject, Object[] parameters) {
        if (method != null && instanceObject != null) {
            try {
                // parameters must fit parameterTypes used in the lookup. Errors thrown by the
                // target method are logged, not rethrown.
                method.invoke(instanceObject, parameters);
            } catch (Exception e) {
                LogTool.w("EXCEPTION_LOGTAG<--LOGTAG-->", "invoke Exception:", method, e);
            }
        }
    }

    public static Class<?>[] getClassArray(String[] classNames) {
        // The array always has one slot per name. Names that fail to load leave null slots, which
        // the module methods skip.
        Class<?>[] modulesTypeList = new Class[classNames.length];
        try {
            for (int i = 0; i < classNames.length; i++) {
                modulesTypeList[i] = forName(classNames[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("PROCESS_LOGTAG<--LOGTAG-->", "getSdkTypeList Exception:", e);
        }
        return modulesTypeList;
    }
}
