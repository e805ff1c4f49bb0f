package com.chuanglan.shanyan_sdk;

import androidx.media3.datasource.BaseDataSource;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSourceException;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

/** A UDP data source. */
@UnstableApi
public final class UdpDataSource extends BaseDataSource {

  /** Thrown when an error is encountered when trying to read from a {@link UdpDataSource}. */
  public static final class UdpDataSourceException extends DataSourceException {

    public UdpDataSourceException(Throwable cause, int errorCode) {
      super(cause, errorCode);
    }
  }

  /** The default maximum datagram packet size, in bytes. */
  public static final int DEFAULT_MAX_PACKET_SIZE = 2000;

  /** The default socket timeout, in milliseconds. */
  public static final int DEFAULT_SOCKET_TIMEOUT_MILLIS = 8 * 1000;

  public final int socketTimeoutMillis;
  public final byte[] packetBuffer;
  public final DatagramPacket packet;

  @Nullable public Uri uri;
  @Nullable public DatagramSocket datagramSocket;
  @Nullable public MulticastSocket multicastSocket;
  @Nullable public InetAddress address;
  public boolean opened;

  public int packetBytesRemaining;

  /** Creates a UDP data source. */
  public UdpDataSource() {
    this(DEFAULT_MAX_PACKET_SIZE);
  }

  /**
   * Creates a UDP data source.
   *
   * @param maxPacketSize The maximum datagram packet size, in bytes.
   */
  public UdpDataSource(int maxPacketSize) {
    this(maxPacketSize, DEFAULT_SOCKET_TIMEOUT_MILLIS);
  }

  /**
   * Creates a UDP data source.
   *
   * @param maxPacketSize The maximum datagram packet size, in bytes.
   * @param socketTimeoutMillis The socket timeout in milliseconds. A timeout of zero is interpreted
   *     as an infinite timeout.
   */
  public UdpDataSource(int maxPacketSize, int socketTimeoutMillis) {
    super(/* isNetwork= */ true);
    this.socketTimeoutMillis = socketTimeoutMillis;
    packetBuffer = new byte[maxPacketSize];
    packet = new DatagramPacket(packetBuffer, 0, maxPacketSize);
  }

  @Override
  public long open(DataSpec dataSpec) throws UdpDataSourceException {
    // The host must be present; the port is taken as is from the URI.
    uri = dataSpec.uri;
    String host = Assertions.checkNotNull(uri.getHost());
    int port = uri.getPort();
    // Initializing is reported before any socket work, and transferStarted follows only if the
    // socket was set up.
    transferInitializing(dataSpec);

    try {
      address = InetAddress.getByName(host);
      InetSocketAddress socketAddress = new InetSocketAddress(address, port);
      // The socket is bound to the given address and port, so this source listens there. For a
      // multicast address it also joins that group. The same socket is kept in both fields so that
      // close can leave the group.
      if (address.isMulticastAddress()) {
        multicastSocket = new MulticastSocket(socketAddress);
        multicastSocket.joinGroup(address);
        datagramSocket = multicastSocket;
      } else {
        datagramSocket = new DatagramSocket(socketAddress);
      }
      datagramSocket.setSoTimeout(socketTimeoutMillis);
    } catch (SecurityException e) {
      throw new UdpDataSourceException(e, 2006);
    } catch (IOException e) {
      throw new UdpDataSourceException(e, 2001);
    }

    opened = true;
    transferStarted(dataSpec);
    // -1 means the length is not known; data keeps arriving until close.
    return -1L;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws UdpDataSourceException {
    // A zero-length request returns at once without waiting for a packet.
    if (readLength == 0) {
      return 0;
    }

    if (packetBytesRemaining == 0) {
      // We've read all of the data from the current packet. Get another.
      try {
        // Blocks for up to socketTimeoutMillis. Bytes of a datagram past maxPacketSize are dropped
        // by receive.
        Assertions.checkNotNull(datagramSocket).receive(packet);
      } catch (SocketTimeoutException e) {
        throw new UdpDataSourceException(e, 2002);
      } catch (IOException e) {
        throw new UdpDataSourceException(e, 2001);
      }
      packetBytesRemaining = packet.getLength();
      bytesTransferred(packetBytesRemaining);
    }

    // Example: a 1200-byte packet with 700 bytes left starts at offset 500. A 300-byte read then
    // leaves 400 for the next call.
    int packetOffset = packet.getLength() - packetBytesRemaining;
    int bytesToRead = Math.min(packetBytesRemaining, readLength);
    System.arraycopy(packetBuffer, packetOffset, buffer, offset, bytesToRead);
    packetBytesRemaining -= bytesToRead;
    return bytesToRead;
  }

  @Override
  @Nullable
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() {
    uri = null;
    if (multicastSocket != null) {
      // A failed leave is ignored, so the socket below is still closed.
      try {
        multicastSocket.leaveGroup(Assertions.checkNotNull(address));
      } catch (IOException e) {
        // Do nothing.
      }
      multicastSocket = null;
    }
    if (datagramSocket != null) {
      datagramSocket.close();
      datagramSocket = null;
    }
    address = null;
    // Resetting this means the next open starts on a fresh packet instead of leftover bytes.
    packetBytesRemaining = 0;
    // transferEnded is reported only after a successful open, and only once per open.
    if (opened) {
      opened = false;
      transferEnded();
    }
  }
}
