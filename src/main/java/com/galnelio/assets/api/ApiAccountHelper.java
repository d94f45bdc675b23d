/*
 * Finds the device's network addresses as strings. getLocalPIv4 and getPIv6 both ask firstAddress
 * for the first non-loopback, non-link-local address of one family, walking interfaces and their
 * addresses in the order the system lists them. getIp prefers the address the Wi-Fi service
 * reports and falls back to getLocalPIv4 when that is 0. Each public method returns an empty
 * string rather than null when nothing is found.
 */
package com.galnelio.assets.api;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备网络地址（绑卡等接口上送）
 */
public class ApiAccountHelper {

    /**
     * 本机 IPv4 地址（第一个非回环地址），没有时为 ""
     */
    public static String getLocalPIv4() {
        InetAddress address = firstAddress(Inet4Address.class);
        return address == null ? "" : address.getHostAddress();
    }

    /**
     * 本机 IPv6 地址（第一个非回环、非链路本地地址，去掉 %网卡 后缀），没有时为 ""
     */
    public static String getPIv6() {
        InetAddress address = firstAddress(Inet6Address.class);
        if (address == null) {
            return "";
        }
        String host = address.getHostAddress();
        // An IPv6 host string may end in a scope suffix such as %wlan0; everything from the '%' on
        // is cut.
        int i = host.indexOf('%');
        return i < 0 ? host : host.substring(0, i);
    }

    /**
     * 内网 IP：连着 WiFi 时取 WiFi 分配的地址，否则取本机 IPv4
     */
    public static String getIp(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        int ip = info == null ? 0 : info.getIpAddress();
        if (ip == 0) {
            return getLocalPIv4();
        }
        // The Wi-Fi int holds the first octet in its lowest byte, so 0x0101A8C0 prints as
        // 192.168.1.1.
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
    }

    private static InetAddress firstAddress(Class<? extends InetAddress> type) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (type.isInstance(address) && !address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        return address;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
