// Stand-in for the Flutter embedding's MethodChannel (not served by a Maven registry): method calls
// go over the BinaryMessenger as the list [method, arguments]; an answer comes back as [result]
// (success), [code, message, details] (error) or no reply at all (not implemented).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    static ByteBuffer encodeCall(String method, Object arguments) {
        return StandardMessageCodec.INSTANCE.encodeMessage(Arrays.asList(method, arguments));
    }

    static MethodCall decodeCall(ByteBuffer message) {
        List<?> call = (List<?>) StandardMessageCodec.INSTANCE.decodeMessage(message);
        return new MethodCall((String) call.get(0), call.get(1));
    }

    static ByteBuffer success(Object result) {
        return StandardMessageCodec.INSTANCE.encodeMessage(Collections.singletonList(result));
    }

    static ByteBuffer error(String code, String message, Object details) {
        return StandardMessageCodec.INSTANCE.encodeMessage(Arrays.asList(code, message, details));
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, encodeCall(method, arguments), callback == null ? null : reply -> {
            List<?> envelope = (List<?>) StandardMessageCodec.INSTANCE.decodeMessage(reply);
            if (envelope == null) callback.notImplemented();
            else if (envelope.size() == 1) callback.success(envelope.get(0));
            else callback.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
        });
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) ->
                handler.onMethodCall(decodeCall(message), new Result() {
                    @Override public void success(Object result) { reply.reply(MethodChannel.success(result)); }
                    @Override public void error(String code, String msg, Object details) { reply.reply(MethodChannel.error(code, msg, details)); }
                    @Override public void notImplemented() { reply.reply(null); }
                }));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
