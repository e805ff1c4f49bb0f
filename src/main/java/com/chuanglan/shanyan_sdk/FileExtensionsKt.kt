package com.chuanglan.shanyan_sdk

import java.io.File

/**
 * 获得文件扩展名
 * @return String
 */
fun File.fileExtension(): String {
    // A name with no dot gives an empty extension.
    return name.substringAfterLast('.', "")
}

/**
 * 获得没有扩展名的文件名
 * @return String
 */
fun File.fileNameWithoutExtension(): String {
    // Only the last dot splits, so "a.tar.gz" gives "a.tar".
    return name.substringBeforeLast(".")
}
