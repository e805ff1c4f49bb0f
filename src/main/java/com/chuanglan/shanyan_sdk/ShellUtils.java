/*
 * Runs a shell command through a spawned sh process and returns its standard output as text, and
 * reads Android system properties by reflection. execShell writes the command to the shell's stdin
 * and closes it, drains stdout with readStream, then waits for the process. Any failure yields
 * null, and the finally block destroys any process it started. A shared instance is reachable
 * through the nested Holder.
 */
package com.chuanglan.shanyan_sdk;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ShellUtils {
    public ShellUtils() {

    }

    public static ShellUtils getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        /**
         * Created when Holder is first initialized, so the instance is built on first use rather
         * than when ShellUtils loads.
         */
        public static final ShellUtils INSTANCE = new ShellUtils();

        public static ShellUtils getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 通过 sh 执行命令，执行结束之后读取标准输出，失败返回 null
     *
     * @param command
     */
    public String execShell(String command) {
        BufferedOutputStream writer = null;
        BufferedInputStream reader = null;
        Process process = null;

        try {
            process = Runtime.getRuntime().exec("sh");
            writer = new BufferedOutputStream(process.getOutputStream());
            reader = new BufferedInputStream(process.getInputStream());

            writer.write(command.getBytes());
            writer.write('\n');
            writer.flush();

            // Closing stdin gives sh end of input, so the shell exits after the one command and
            // its stdout reaches end of stream.
            writer.close();
            // The output is read before waiting, so a command writing more than the pipe holds
            // is not left blocked on it.
            String msg = readStream(reader);
            process.waitFor();
            return msg;
        } catch (Exception e) {
            // Any failure returns null, including a null command, which throws at getBytes.
            // Standard error is not read by this method.
            return null;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {

                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static String readStream(BufferedInputStream reader) {
        if (reader == null) {
            return "";
        }

        // Each chunk of up to 512 bytes is decoded on its own with the platform's default charset.
        byte[] buf = new byte[512];
        StringBuilder sb = new StringBuilder();
        while (true) {
            try {
                int read = reader.read(buf);
                if (read > 0) {
                    String str = new String(buf, 0, read);
                    sb.append(str);
                }

                // The loop stops at end of stream (-1); a shorter read only means the pipe held less
                // for now.
                if (read < 0) {
                    break;
                }
            } catch (Exception e) {
                // A read error ends the loop, and whatever text was gathered so far is returned.
                break;
            }
        }

        return sb.toString();
    }

    public String getSystemProperty(String key) {
        String p = null;
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class);
            // SystemProperties.get is static, so the receiver passed to invoke is null. A missing
            // class, a missing method or an access error leaves the result null.
            Object obj = method.invoke(null, key);
            if (obj != null) {
                p = (String) obj;
            }
        } catch (Exception e) {

        }

        return p;
    }
}
