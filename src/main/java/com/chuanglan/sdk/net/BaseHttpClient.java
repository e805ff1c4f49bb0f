/*
 * Sends one HTTP or HTTPS request to the URL fixed at construction and reports the outcome through
 * a NetListener. startRequest and synchronousPost check the URL and call sendRequest, which opens
 * the connection, applies timeouts and headers, writes an encoded body and hands the connection to
 * the matching handle method. That method reads a 2xx body as UTF-8 text for onSuccess and turns
 * any other status into onFailure. Local errors, such as an empty URL or an exception at any step,
 * are reported with code 1007 and the exception text. asynchronousExecution gives the same
 * startRequest call to AsyncPool, while synchronousExecution runs it on the calling thread.
 */
package com.chuanglan.sdk.net;

import com.chuanglan.sdk.async.AsyncPool;
import com.chuanglan.sdk.tools.KVPair;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.utils.DataProcessUtils;
import com.chuanglan.sdk.utils.StringUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class BaseHttpClient {

    /**
     * Every request goes to this address, query string included, since the params map is only ever
     * written to the body.
     */
    private String url;

    public BaseHttpClient(String url) {
        // System property "sdk.host" (e.g. http://127.0.0.1:8080) replaces the scheme and host.
        String host = url == null ? null : System.getProperty("sdk.host");
        this.url = host == null ? url : url.replaceFirst("^https?://[^/]+", host);
    }

    /**
     * 解析apiName
     * @param apiName
     */
    private String parseApiName(String apiName) {
        try {
            int endIndex = url.indexOf("?");
            apiName = url.substring(url.lastIndexOf("/")).replace("/", "");
            if (endIndex != -1) {
                apiName = apiName.substring(0, apiName.lastIndexOf("?"));
            }
        } catch (Throwable e) {

        }
        return apiName;
    }

    /**
     * 异步
     * @param httpMethod
     * @param params
     * @param headers
     * @param config
     * @param netListener
     */
    public void asynchronousExecution(final String httpMethod, final Map<String, Object> params, final Map<String, Object> headers, final NetConfig config, final NetListener netListener) {
        // The label given to the AsyncPool command is that last path segment of url, not the HTTP
        // method. The listener is called from wherever AsyncPool runs the command.
        AsyncPool.newThreadCommand(new AsyncPool.AsyncCommand(parseApiName(httpMethod)) {
            @Override
            public void command(KVPair<Integer, String> cacheModel) {
                startRequest(httpMethod, params,headers, config,netListener);
            }
        });
    }
    /**
     * 处理Http请求返回数据
     * @param httpURLConnection 连接信息
     * @param netListener 响应回调
     */
    public void handleHttpConnection(final HttpURLConnection httpURLConnection, NetListener netListener) {
        BufferedInputStream in = null;
        try {
            int responseCode = httpURLConnection.getResponseCode();
            // 响应成功的状态码是2xx
            if (responseCode >= 200 && responseCode < 300) {
                in = new BufferedInputStream(httpURLConnection.getInputStream());
                // readStream wraps read errors in a RuntimeException, and the catch below turns it
                // into a 1007 failure, so a body that fails mid-read is never delivered in part.
                // An empty 2xx body gives onSuccess with "".
                byte[] data = readStream(in);
                onSuccess(responseCode, new String(data, "utf-8"), netListener);
            } else {
                // A non-2xx status reports the server's status code and reason phrase; the error
                // body is not read.
                onFailure(responseCode, httpURLConnection.getResponseMessage(), netListener);
            }
        } catch (Exception e) {
            // 1007 is the one code this class uses for client-side failures, so only the exception
            // text tells them apart.
            onFailure(1007, e.toString(), netListener);
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 处理Https请求返回数据
     * @param httpsURLConnection 连接信息
     * @param netListener 响应回调
     */
    public void handleHttpsConnection(final HttpsURLConnection httpsURLConnection, NetListener netListener) {
        BufferedInputStream in = null;
        try {
            // Same flow as handleHttpConnection for HTTPS connections: a 2xx body goes to
            // onSuccess, and anything else or any exception goes to onFailure.
            int responseCode = httpsURLConnection.getResponseCode();
            // 响应成功的状态码是2xx
            if (responseCode >= 200 && responseCode < 300) {
                in = new BufferedInputStream(httpsURLConnection.getInputStream());
                byte[] data = readStream(in);
                onSuccess(responseCode, new String(data, "utf-8"), netListener);
            } else {
                onFailure(responseCode, httpsURLConnection.getResponseMessage(), netListener);
            }
        } catch (Exception e) {
            onFailure(1007, e.toString(), netListener);
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 请求回调失败
     * @param responseCode 错误码
     * @param netListener 响应回调
     */
    public void onFailure(int responseCode, String errorMsg, NetListener netListener) {
        // With a null listener the outcome is dropped without notice.
        if (null != netListener) {
            netListener.onFailure(responseCode, errorMsg);
        }
    }

    /**
     * 请求回调成功
     * @param responseCode 响应码
     * @param response 响应内容
     * @param netListener 响应回调
     */
    public void onSuccess(int responseCode, String response, NetListener netListener) {
        // Only the body reaches the listener; the status code, for example 200 versus 201, is not
        // passed on.
        if (null != netListener) {
            netListener.onSuccess(response);
        }
    }

    /**
     * 开始请求
     * @param query 请求参数
     * @param headers 请求头
     * @param config
     * @param netListener
     */
    public void startRequest(String httpMethod, Map<String, Object> query, Map<String, Object> headers, NetConfig config, NetListener netListener) {
        try {
            if (StringUtils.isEmpty(url)) {
                onFailure(1007, "request url is empty", netListener);
                return;
            }
            // This path always passes jsonArray as false; only synchronousPost can ask for the
            // JSON array encoding.
            sendRequest(httpMethod, query, headers, config, netListener, false);
        } catch (Exception e) {
            onFailure(1007, e.toString(), netListener);
        }

    }

    /**
     * 串行
     * @param httpMethod
     * @param query
     * @param config
     * @param netListener
     */
    public void synchronousExecution(String httpMethod, Map<String,Object> query,Map<String, Object> headers, NetConfig config, NetListener netListener) {
        startRequest(httpMethod, query,headers,config, netListener);
    }

    /**
     * POST同步请求
     * @param query
     * @param headers
     * @param config
     * @param netListener
     * @param jsonArray
     */
    public void synchronousPost(Map<String, Object> query, Map<String, Object> headers,  NetConfig config, NetListener netListener,boolean jsonArray) {
        try {
            if (StringUtils.isEmpty(url)) {
                onFailure(1007, "request url is empty", netListener);
                return;
            }
            // Always POST. jsonArray picks the JSON array encoder unless config turns on gzip or
            // isPostParamsJson, which both take precedence.
            sendRequest(HttpMethod.POST.name(), query, headers, config, netListener, jsonArray);
        } catch (Exception e) {
            onFailure(1007, e.toString(), netListener);
        }

    }

    /**
     * 发送请求
     * @param httpMethod 请求方式
     * @param params 请求参数
     * @param headers 请求头
     * @param config
     * @param netListener
     */
    private void sendRequest(String httpMethod, Map<String, Object> params, Map<String, Object> headers,NetConfig config, NetListener netListener, boolean jsonArray) {
        URL requestUrl = null;
        HttpURLConnection httpURLConnection = null;
        HttpsURLConnection httpsURLConnection = null;
        OutputStream os = null;
        try {
            LogTool.v("PROCESS_LOGTAG<--LOGTAG-->", "url", url);
            requestUrl = new URL(url);
            // The prefix picks the connection class: a url starting with "https" is cast to
            // HttpsURLConnection, and anything else takes the plain HTTP branch, which mirrors
            // this one.
            if (url.startsWith("https")) {
                httpsURLConnection = (HttpsURLConnection) requestUrl.openConnection();
                //设置请求超时时间
                if (null != config) {
                    // Timeouts, headers and method must be set before getOutputStream opens the
                    // connection. After that, HttpURLConnection rejects those changes with
                    // IllegalStateException.
                    httpsURLConnection.setConnectTimeout(config.getConnectTimeout());
                    httpsURLConnection.setReadTimeout(config.getReadTimeout());
                }
                //设置请求header
                if (null != headers) {
                    setRequestHeaders(httpsURLConnection, headers);
                }
                // 此处填写请求的类型GET还是POST
                httpsURLConnection.setRequestMethod(httpMethod);
                // A body is written for every method, so the params of a GET also travel in the
                // body.
                httpsURLConnection.setDoOutput(true);
                //设置请求参数
                if (config != null && config.isHandleGzip()) {
                    //gzip+AES编码
                    byte[] data = DataProcessUtils.gzipPostParams(params);
                    String keyIv = config.getUuid();
                    // The config UUID supplies both AES inputs: characters 0 to 15 as the key and
                    // everything from index 16 as the IV. A 32-character value gives a
                    // 16-character key and a 16-character IV. A value shorter than 16 makes
                    // substring throw, which ends as a 1007 failure.
                    byte[] bytes = DataProcessUtils.aesEncrypt(data, keyIv.substring(0, 16), keyIv.substring(16));
                    os = httpsURLConnection.getOutputStream();
                    os.write(bytes);
                } else {
                    byte[] data = null;
                    // The first matching test picks the encoder: isPostParamsJson, then the
                    // jsonArray flag, then isPostXWWWFormUrlencoded, otherwise
                    // encodePostParamsJson. With a null config and jsonArray false, the last
                    // encoder is used.
                    if (config != null && config.isPostParamsJson()) {
                        data = DataProcessUtils.encodePostParams(params);
                    } else if (jsonArray) {
                        data = DataProcessUtils.encodePostParamsJsonArray(params);
                    } else if (config != null && config.isPostXWWWFormUrlencoded()) {
                        data = DataProcessUtils.encodePostParams(params);
                    } else {
                        data = DataProcessUtils.encodePostParamsJson(params);
                    }
                    os = httpsURLConnection.getOutputStream();
                    os.write(data);
                }
                // The response is read and the listener called before the finally block
                // disconnects.
                handleHttpsConnection(httpsURLConnection, netListener);
            } else {
                // 打开连接
                httpURLConnection = (HttpURLConnection) requestUrl.openConnection();
                //设置请求超时时间
                if (null != config) {
                    httpURLConnection.setConnectTimeout(config.getConnectTimeout());
                    httpURLConnection.setReadTimeout(config.getReadTimeout());
                }
                //设置请求header
                if (null != headers) {
                    setRequestHeaders(httpURLConnection, headers);
                }
                // 此处填写请求的类型GET还是POST
                httpURLConnection.setRequestMethod(httpMethod);
                httpURLConnection.setDoOutput(true);
                //设置请求参数
                if (config != null && config.isHandleGzip()) {
                    //gzip+AES编码
                    byte[] data = DataProcessUtils.gzipPostParams(params);
                    String keyIv = config.getUuid();
                    byte[] bytes = DataProcessUtils.aesEncrypt(data, keyIv.substring(0, 16), keyIv.substring(16));
                    os = httpURLConnection.getOutputStream();
                    os.write(bytes);
                } else {
                    byte[] data = null;
                    if (config != null && config.isPostParamsJson()) {
                        data = DataProcessUtils.encodePostParams(params);
                    } else if (jsonArray) {
                        data = DataProcessUtils.encodePostParamsJsonArray(params);
                    } else if (config != null && config.isPostXWWWFormUrlencoded()) {
                        data = DataProcessUtils.encodePostParams(params);
                    } else {
                        data = DataProcessUtils.encodePostParamsJson(params);
                    }
                    os = httpURLConnection.getOutputStream();
                    os.write(data);
                }
                //处理返回数据
                handleHttpConnection(httpURLConnection, netListener);
            }
        } catch (Exception e) {
            onFailure(1007, e.toString(), netListener);
        } finally {
            // Cleanup runs after success and failure alike. Exceptions while flushing or closing
            // the body stream are printed and never reach the listener.
            if (null != httpURLConnection) {
                httpURLConnection.disconnect();
            }

            if (null != httpsURLConnection) {
                httpsURLConnection.disconnect();
            }
            if (null != os) {
                try {
                    os.flush();
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置请求header头
     * @param connection http连接
     * @param headers 请求header
     */
    private void setRequestHeaders(HttpURLConnection connection, Map<String, Object> headers) {
        for (Map.Entry<String, Object> header : headers.entrySet()) {
            // String.valueOf turns a null header value into the text "null".
            connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
        }
    }

    /**
     * 设置请求header头
     * @param connection http连接
     * @param headers 请求header
     */
    private void setRequestHeaders(HttpsURLConnection connection, Map<String, Object> headers) {
        for (Map.Entry<String, Object> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
        }
    }

    /**
     * 从输入流中读取数据
     * @param inStream 流
     * @return 数据
     */
    private byte[] readStream(InputStream inStream) {
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int len = 0;
            // Reads in 2048-byte chunks until end of stream. If a read throws, the error is
            // passed on to the caller.
            while ((len = inStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (null != outputStream) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Still valid after close, because closing a ByteArrayOutputStream leaves its buffer
        // readable.
        return outputStream.toByteArray();
    }

}
