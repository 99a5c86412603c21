/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge, not served): a WebView whose page calls native
 * handlers by name. After each page load it defines window.WebViewJavascriptBridge.callHandler(name,
 * data, callback) in the page; a call reaches the JavaScript interface "JsBridgePort", is dispatched to
 * the handler registered under that name on the main thread, and the handler's answer goes back to the
 * page's callback through evaluateJavascript.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class BridgeWebView extends WebView {
    static final String PAGE_SCRIPT = "window.WebViewJavascriptBridge={_id:0,_cbs:{},"
            + "callHandler:function(n,d,cb){var id='cb_'+(++this._id);if(cb)this._cbs[id]=cb;"
            + "JsBridgePort.callHandler(n,typeof d==='string'?d:JSON.stringify(d),id);},"
            + "_handleResponse:function(id,r){var cb=this._cbs[id];delete this._cbs[id];if(cb)cb(r);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Port(), "JsBridgePort");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(PAGE_SCRIPT, null);
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** The page's side of the bridge: callHandler(name, data, callbackId) from JavaScript. */
    public final class Port {
        @JavascriptInterface
        public void callHandler(final String handlerName, final String data, final String callbackId) {
            post(() -> dispatch(handlerName, data, callbackId));
        }
    }

    private void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) return;
        handler.handler(data, response -> evaluateJavascript("WebViewJavascriptBridge._handleResponse("
                + JSONObject.quote(callbackId) + "," + JSONObject.quote(response) + ")", null));
    }
}
