/*
 * Rearranges a YUV 4:2:0 frame whose chroma is interleaved after width*height luma bytes.
 * rotateYuv first swaps each chroma byte pair with reorderPlanes, then rebuilds both planes column
 * by column with restoreLayout. It returns null if either step throws, for example when the array
 * is shorter than width*height*3/2.
 */
package com.chuanglan.alivedetected.util;

//yuv数据转换
public class Yuv420Converter {

    private static byte[] reorderPlanes(byte[] originalData, int width, int height) {
        final int frameSize = width * height;
        //创建一个新的 YUV 数据数组
        byte[] data = new byte[frameSize * 3 / 2];
        //复制 Y 分量 将原始 YUV 数据中的前 frameSize 个字节复制到新的数据数组中 data，这些字节表示图像的 Y 分量
        System.arraycopy(originalData, 0, data, 0, frameSize);
        //对原始数据中的 Y 分量数据进行遍历，逐个将其复制到新的 data 数组中的相应位置
        for (int i = 0; i < frameSize; i++) {
            data[i] = originalData[i];
        }

        //UV 分量数据错开一个字节复制
        for (int i = 0; i < frameSize / 2; i += 2) {
            data[i + frameSize + 1] = originalData[i + frameSize];
        }
        for (int i = 0; i < frameSize / 2; i += 2) {
            data[i + frameSize] = originalData[i + frameSize + 1];
        }
        return data;
    }

    public static byte[] rotateYuv(byte[] originalData, int width, int height) {
        //初始化新的 yuv420 数组
        byte[] data = null;
        try {
            //重排 UV 分量
            data = reorderPlanes(originalData, width, height);
            //旋转 yuv420
            data = restoreLayout(data, width, height);
        } catch (Exception e) {
            e.printStackTrace();
            data = null;
        }

        return data;
    }

    //yuv420 旋转
    private static byte[] restoreLayout(byte[] originalData, int width, int height) {
        //从最后一列开始逐列读取数据，重新排列
        int frameSize = width * height;
        byte[] data = new byte[frameSize * 3 / 2];
        //这段代码负责处理 Y 分量数据
        for (int j = width - 1, k = 0; j >= 0; j--) {
            // The read index works out to (height-1-i)*width + j. The output is height pixels
            // wide, and output row r, column c takes the source pixel at row height-1-c, column
            // width-1-r.
            int pos = (height - 1) * width + j * 2;
            for (int i = 0; i < height; i++) {
                data[k++] = originalData[pos - (i * width + j)];
            }
        }

        // 这段代码负责处理 UV 数据
        for (int j = width - 1, k = frameSize; j > 0; j -= 2) {
            int pos = (height / 2 - 1) * width + j * 2 + frameSize;
            for (int i = 0; i < height / 2; i++) {
                // Copies the pair at columns j-1 and j of chroma row height/2-1-i in its original
                // order. With an even width, j is odd, so j-1 is where a pair starts.
                data[k++] = originalData[pos - 2 - (i * width + j - 1)];
                data[k++] = originalData[pos - (i * width + j)];
            }
        }
        return data;
    }
}
