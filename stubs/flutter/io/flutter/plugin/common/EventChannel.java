// Stand-in for the Flutter embedding's EventChannel (not served by a Maven registry): the Dart side
// starts and stops the stream with the method calls "listen" and "cancel"; each event goes back to it
// over the same BinaryMessenger as [event].
package io.flutter.plugin.common;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = MethodChannel.decodeCall(message);
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, new EventSink() {
                    @Override public void success(Object event) { messenger.send(name, MethodChannel.success(event), null); }
                    @Override public void error(String code, String msg, Object details) { messenger.send(name, MethodChannel.error(code, msg, details), null); }
                    @Override public void endOfStream() { messenger.send(name, null, null); }
                });
                reply.reply(MethodChannel.success(null));
            } else if ("cancel".equals(call.method)) {
                handler.onCancel(call.arguments);
                reply.reply(MethodChannel.success(null));
            } else {
                reply.reply(null);
            }
        });
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
