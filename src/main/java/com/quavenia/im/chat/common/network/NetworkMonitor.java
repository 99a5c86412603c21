/*
 * Keeps a process-wide record of the current network and reconnects the chat session when the
 * connection changes in ways that matter. start snapshots the active network into currentState and
 * registers a NetworkReceiver for connectivity broadcasts once. A change is handled in two steps.
 * First, setPendingState stores the new snapshot. Then the static onNetworkChanged promotes it to
 * currentState, sorts the transition into a NetworkChange, and calls the session's reconnect for
 * every kind except a disconnect, which is only logged.
 */
package com.quavenia.im.chat.common.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.quavenia.im.chat.JXApplication;
import com.quavenia.im.chat.common.factory.JXEntityFactory;
import com.quavenia.im.chat.common.network.NetworkState.ConnectionState;
import com.quavenia.im.chat.common.network.NetworkState.NetworkChange;
import com.quavenia.im.util.log.JXLog;
import com.quavenia.im.util.log.JXLog.Module;

import java.util.HashMap;

public class NetworkMonitor {

    private boolean started = false;
    private NetworkState currentState;
    private NetworkState pendingState;
    private NetworkReceiver receiver;
    private static NetworkMonitor instance;
    private HashMap<Handler, Integer> handlers = new HashMap<Handler, Integer>();
	private final String logTag = "netservice2";
    
    /**
     * Lazily creates the shared instance, taking the lock only while it is still null.
     */
    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }

        return instance;
    }
    
    public final boolean start(Context context) {
		JXLog.d(Module.network, logTag, "start", "start network service2");
		// A null context falls back to the application context.
		if(null == context) {
			context = JXApplication.getInstance().getContext();
		}
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the initial state is DISCONNECTED; otherwise the snapshot records
		// the type, mobile class and SSID.
		NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
		if(ni == null) {
			this.currentState = new NetworkState(ConnectionState.DISCONNECTED);
		} else {
			this.currentState = new NetworkState(context, ni);
		}
		// Registers the receiver only once, so calling start again refreshes currentState without
		// adding another registration.
		if (receiver == null) {
            receiver = new NetworkReceiver();
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            if(context == null){
                context = JXApplication.getInstance().getContext();
            }
            if (null != context) {
                context.registerReceiver(receiver, intentFilter);
            }
        }
		started = true;
		// Returns true on every path that does not throw.
		return true;
	}
    
    public final void setPendingState(NetworkState state) {
		this.pendingState = state;
	}
    
    public static void onNetworkChanged() {
    	// Expects getInstance, start and setPendingState to have run first, as it reads instance,
    	// currentState and pendingState directly.
    	NetworkMonitor monitor = instance;
    	NetworkState last = monitor.currentState;
    	NetworkState current = monitor.pendingState;
    	// currentState takes the new snapshot before the comparison, so even an unchanged report
    	// replaces it.
    	monitor.currentState = current;
		final String logTag = "changed";
    	// Stops here when state, type, mobile class and SSID all match.
    	if(last.isSameAs(current)) {
			JXLog.d(Module.network, monitor.logTag, logTag, "network not changed!");
    		return;
    	}
    	ConnectionState connectionState = current.getState();
    	int connectionType = current.getType();
		if(ConnectivityManager.TYPE_WIFI != connectionType){
			JXLog.d(Module.network, monitor.logTag, logTag, "network changed to not wifi");
		}
    	NetworkChange networkChange = null;
    	// Transitions not matched below, such as disconnected to disconnected, leave networkChange
    	// null and cause no reconnect.
    	switch (last.getState()) {
			case DISCONNECTED: {
				if(ConnectionState.CONNECTED == connectionState) {
					networkChange = NetworkChange.DISCONNECTED_TO_CONNECTED;
				}
				break;
			}
			case CONNECTED: {
				if(ConnectionState.DISCONNECTED == connectionState) {
					networkChange = NetworkChange.CONNECTED_TO_DISCONNECTED;
				} else if(ConnectionState.CONNECTED == connectionState) {
					switch (last.getType()) {
						case ConnectivityManager.TYPE_WIFI: {
							if(ConnectivityManager.TYPE_WIFI == connectionType) {
								// A matching Wi-Fi SSID is ignored. A null SSID on either side
								// counts as a change, as does moving from HomeNet to Office, which
								// gives WIFI_SSID_CHANGED.
								if(last.getSsid() != null && current.getSsid() != null && last.getSsid().equals(current.getSsid())){
									return;
								} else {
									networkChange = NetworkChange.WIFI_SSID_CHANGED;
								}
							} else if(ConnectivityManager.TYPE_MOBILE == connectionType) {
								networkChange = NetworkChange.WIFI_TO_MOBILE;
							}
							break;
						}
						case ConnectivityManager.TYPE_MOBILE: {
							if(ConnectivityManager.TYPE_WIFI == connectionType) {
								networkChange = NetworkChange.MOBILE_TO_WIFI;
							} else if(ConnectivityManager.TYPE_MOBILE == connectionType) {
								// Mobile to mobile, e.g. a mobile class change from 6 to 13, is
								// only logged as an error and triggers no reconnect.
								JXLog.e(Module.network, monitor.logTag, logTag, String.format("network changed MOBILE_TO_MOBILE: \nfrom %s\nto %s", last, current));
							}
						}
					}
				}
				break;
			}
		}
    	if(networkChange != null) {
			JXLog.d(Module.network, monitor.logTag, "switchevt", "network changed event " + networkChange.name());
    		switch (networkChange) {
				case CONNECTED_TO_DISCONNECTED: {
					// Losing the connection only logs; a reconnect happens only when a later
					// report gives DISCONNECTED_TO_CONNECTED.
					JXLog.d(Module.network, monitor.logTag, "switchevt", "network connection disconnected");
					break;
				}
				case DISCONNECTED_TO_CONNECTED: {
					JXLog.d(Module.network, monitor.logTag, "switchevt", "network connectoin connected");
					JXEntityFactory.getInstance().getSession().reconnect();
					return;
				}
				case MOBILE_TO_WIFI: {
					JXLog.d(Module.network, monitor.logTag, "switchevt", "network from mobile to wifi");
					JXEntityFactory.getInstance().getSession().reconnect();
					break;
				}
				case WIFI_SSID_CHANGED: {
					JXLog.d(Module.network, monitor.logTag, "switchevt", "wifi ssid changed");
					JXEntityFactory.getInstance().getSession().reconnect();
					return;
				}
				case WIFI_TO_MOBILE: {
					JXLog.d(Module.network, monitor.logTag, "switchevt", "network from wifi to mobile");
					JXEntityFactory.getInstance().getSession().reconnect();
					return;
				}
				default:
					break;
			}
    		
    	}
    }
}
