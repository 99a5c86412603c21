/*
 * Holds one snapshot of the device's connection: whether it is connected, the ConnectivityManager
 * type, a coarse mobile class and the Wi-Fi SSID. A snapshot is built from a NetworkInfo or from a
 * bare ConnectionState and is compared field by field with isSameAs. The nested enums name the
 * connection states and the transitions a monitor can report.
 */
package com.quavenia.im.chat.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.quavenia.im.util.NetworkUtil;

public final class NetworkState {
	
    public enum ConnectionState {
        CONNECTED, //Connected to the network.
        DISCONNECTED, //Disconnected from the network.
        ;
        public static ConnectionState[] copyValues() {
            return ConnectionState.values().clone();
        }
    }
    
    public enum NetworkChange {
        DISCONNECTED_TO_CONNECTED,
        CONNECTED_TO_DISCONNECTED,
        MOBILE_TO_WIFI,
        WIFI_TO_MOBILE,
        WIFI_SSID_CHANGED,
        ;
        public static NetworkChange[] copyValues() {
            return NetworkChange.values().clone();
        }
    }
    
    /**
     * These defaults describe a disconnected state with no type, no mobile class and an empty
     * SSID, which is what a null NetworkInfo leaves in place.
     */
    private ConnectionState state = ConnectionState.DISCONNECTED;
    // -1 means no known connection type
    private int type = -1;
    // mobile network class: 1 = GPRS, 6 = HSPA, 13 = LTE
    private int mobileType = 0;
    private String ssid = "";

    public NetworkState(ConnectionState state) {
    	this.state = state;
    }
    
    public NetworkState(Context context, NetworkInfo ni) {
    	// The context must be non-null for mobile and Wi-Fi networks, since those branches query
    	// system services.
    	if(ni != null) {
    		type = ni.getType();
    		state = ConnectionState.CONNECTED;
    		if(ConnectivityManager.TYPE_MOBILE == type) {
    			type = ConnectivityManager.TYPE_MOBILE;
    			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    		    // Every radio type not listed, such as UMTS, falls to 6.
    		    switch (tm.getNetworkType()) {
    		    	case TelephonyManager.NETWORK_TYPE_GPRS:
    		    	case TelephonyManager.NETWORK_TYPE_EDGE:
    		    	case TelephonyManager.NETWORK_TYPE_CDMA:
    		    		mobileType = 1;
    		    		break;
    		    	case TelephonyManager.NETWORK_TYPE_LTE:
    		    	case TelephonyManager.NETWORK_TYPE_EHRPD:
    		    	case TelephonyManager.NETWORK_TYPE_HSPAP:
    		    		mobileType = 13;
    		    		break;
    		    	default:
    		    		mobileType = 6;
    		    		break;
    		    }
    		} else if(ConnectivityManager.TYPE_WIFI == type) {
    	    	type = ConnectivityManager.TYPE_WIFI;
    	    	ssid = NetworkUtil.getWifiSsid(context);
    	    } else {
    	    	// Any other type, such as Ethernet, is recorded as disconnected with type -1.
    	    	state = ConnectionState.DISCONNECTED;
    	    	type = -1;
    	    }
    	}
    }
    
    public final ConnectionState getState() {
    	return state;
    }
    
    public final int getType() {
    	return type;
    }
    
    public final String getSsid() {
    	return ssid;
    }
    
    public final boolean isSameAs(NetworkState other) {
    	if(other == null) {
    		return false;
    	}
    	if(this.state != other.state)
    		return false;
    	if(this.type != other.type)
    		return false;
   			if(this.mobileType != other.mobileType)
   				return false;
    	// SSIDs are compared only when both are non-null, so a null SSID matches any other SSID.
    	if(this.ssid != null && other.ssid != null){
    		if(this.ssid.equals(other.ssid) == false)
    			return false;
    	}
    	return true;
    }
    
    @Override
    public final String toString() {
    	return new StringBuffer("Network{state=").append(state.name())
    			.append(",type=").append(type == ConnectivityManager.TYPE_MOBILE ? "Mobile" : (type == ConnectivityManager.TYPE_WIFI ? "Wifi" : "Unknow"))
    			.append(",mobileType=").append(mobileType == 1 ? "GPRS" : (mobileType == 6 ? "HSPA" : (mobileType == 13 ? "LTE" : "Unknow")))
    			.append(",ssid=").append(ssid)
    			.append("}").toString();
    }
}
