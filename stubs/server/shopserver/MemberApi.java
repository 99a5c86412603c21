/* Part of the stand-in for the shop's backend (see ShopServer): the endpoints the foundation packages call (framework, lib_util, router). */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MemberApi {
    private MemberApi() {
    }

    static void register(final ShopServer server) {
        // framework RefreshTokenInterceptor/ResponseCodeInterceptor, widget ApiShareService
        server.route("member/open/refreshToken", call -> {
            Sessions.Session next = server.sessions.refresh(call.param("refreshToken"), call.param("id"));
            if (next == null) throw new ShopServer.ApiError(ShopServer.AGAIN_LOGIN, "登录已失效，请重新登录");
            JsonObject pair = new JsonObject();
            pair.addProperty("accessToken", next.accessToken);
            pair.addProperty("refreshToken", next.refreshToken);
            return pair;
        });
        // router ApiServiceRouter (and the same path in other modules)
        server.route("member/auth/memberInfo/getUserCenter", call -> server.find("members", "id", call.memberId));
        server.route("store/auth/memberShop/storeData", call -> {
            // the stores of the member named (module_im asks for another user's), else the caller's
            String memberId = call.param("memberId") != null ? call.param("memberId") : call.memberId;
            JsonArray stores = new JsonArray();
            for (JsonElement e : server.list("stores")) {
                JsonObject store = e.getAsJsonObject();
                if (store.get("memberId").getAsString().equals(memberId)
                        && store.get("userType").getAsString().equals(call.param("userType"))) {
                    stores.add(store);
                }
            }
            return stores;
        });
        // lib_util OssApiService
        server.route("public/open/uploadConfig/findByBizCode", call -> {
            JsonObject config = server.find("uploadConfigs", "bizCode", call.param("bizCode"));
            if (config == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "参数异常");
            // the OSS endpoint is this server: objects are put under its bucket path
            JsonObject answer = config.deepCopy();
            answer.addProperty("endpoint", server.base);
            answer.addProperty("prefixUrl", server.base + config.get("bucketName").getAsString());
            return answer;
        });
        // the seeded pictures (avatars, group portraits): a square in a colour of its own name's, as PNG
        server.route("pictures/", call -> {
            String name = call.path.substring("pictures/".length());
            if (!server.list("pictures").contains(new com.google.gson.JsonPrimitive(name))) throw new ShopServer.ApiError(404, "not found");
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int colour = 0x404040 | (name.hashCode() & 0xbfbfbf);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, colour);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return png.toByteArray();
        });
        // the OSS bucket: keeps each object put by its key, with its content (Base64), and serves it back at its address
        server.route("oss/", call -> {
            if (!call.method.equals("PUT")) {
                JsonObject kept = server.find("ossObjects", "key", call.path.substring("oss/".length()));
                if (kept == null) throw new ShopServer.ApiError(404, "not found");
                byte[] content = java.util.Base64.getDecoder().decode(kept.get("content").getAsString());
                String process = call.param("x-oss-process");
                return process != null && process.startsWith("video/snapshot,") ? snapshot(content, process) : content;
            }
            JsonObject object = new JsonObject();
            object.addProperty("key", call.path.substring("oss/".length()));
            object.addProperty("content", java.util.Base64.getEncoder().encodeToString(call.bytes));
            server.list("ossObjects").add(object);
            return object;
        });
    }

    /** A video's snapshot (video/snapshot,t_<ms>,…): its frame at t as PNG, taken by Debian's ffmpeg. */
    private static byte[] snapshot(byte[] video, String process) {
        java.util.regex.Matcher t = java.util.regex.Pattern.compile(",t_(\\d+)").matcher(process);
        try {
            java.io.File file = java.io.File.createTempFile("oss", ".video");
            try {
                java.nio.file.Files.write(file.toPath(), video);
                Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", (t.find() ? Long.parseLong(t.group(1)) : 0) / 1000.0 + "",
                        "-i", file.getPath(), "-frames:v", "1", "-f", "image2", "-c:v", "png", "pipe:1")
                        .redirectError(new java.io.File("/dev/null")).start();
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                try (java.io.InputStream in = ffmpeg.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                byte[] png = out.toByteArray();
                ffmpeg.waitFor();
                if (png.length == 0) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "截帧失败");
                return png;
            } finally {
                file.delete();
            }
        } catch (java.io.IOException | InterruptedException e) {
            throw new IllegalStateException("ffmpeg: " + e);
        }
    }
}
