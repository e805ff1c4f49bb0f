/*
 * Converts objects to strings and back using Java serialization wrapped in Android Base64, so they
 * can be stored as text. serialize and serializeList each write one object and encode its bytes
 * with Base64.DEFAULT; deserializeList reverses either, reading a single object and casting it to
 * a list.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class SerializeUtils {
	
    /**
     * 
     * 描述：序列化传入的list对象并返回一个字符串（Base64编码）
     * @param list
     * @throws IOException
     */
	public static <E>String serializeList(List<E> list) throws IOException {
		// A null list yields an empty string, which deserializeList turns back into null.
		if (list == null) {
			return "";
		}
		
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		//序列化
		ObjectOutputStream out = new ObjectOutputStream(byteOut);
		// Every reachable element must be Serializable, or writeObject throws
		// NotSerializableException to the caller.
		out.writeObject(list);
		//将序列化产生的字节数组通过Base64编码后转成字符串， 便于后续保存其他操作
		String personBase64 = new String(Base64.encode(byteOut.toByteArray(), Base64.DEFAULT));
		//关闭流
		out.close();
		
		return personBase64;
	}
    
    /**
     * 
     * @param obj 需要序列化的对象
     * @throws IOException
     */
    public static String serialize(Object obj) throws IOException {
        if (obj == null) {
            return "";
        }

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        // 序列化
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(obj);
        // 将序列化产生的字节数组通过Base64编码后转成字符串， 便于后续保存其他操作
        String personBase64 = new String(Base64.encode(byteOut.toByteArray(), Base64.DEFAULT));
        // 关闭流
        out.close();

        return personBase64;
    }
    
    /**
     * 
     * 描述：反序列化，将传入的字符串转换为list对象
     * @param personBase64
     */
    public static <E>List<E> deserializeList(String personBase64) {
    	// Null or empty input returns null rather than an empty list.
    	if (TextUtils.isEmpty(personBase64)) {
			return null;
		}
    	
    	//得到被编码的字节数组
    	byte[] byteArray = Base64.decode(personBase64.getBytes(), Base64.DEFAULT);
    	//使用字节数组来构造ObjectInputStream对象
    	ByteArrayInputStream byteIn = new ByteArrayInputStream(byteArray);
    	ObjectInputStream in;
    	try {
    		//反序列化
			in = new ObjectInputStream(byteIn);
			// The cast is unchecked: element types are not verified here, and a stored object that
			// is not a List throws ClassCastException, which neither catch handles.
			List<E> list = (List<E>)in.readObject();
			return list;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		}
    }
}
