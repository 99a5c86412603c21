/*
 * Part of the stand-in for the shop's backend (see ShopServer): the card recognition service that
 * flutter_native's OCRUtil calls, a cloud OCR service that cannot be had. It reads the picture kept
 * in the OSS bucket at the address sent, with Debian's tesseract-ocr (chi_sim+eng), and answers the
 * card's fields it finds there.
 */
package shopserver;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OcrApi {
    private OcrApi() {
    }

    private static final Pattern ID_NUMBER = Pattern.compile("(?<![0-9X])[0-9]{17}[0-9X](?![0-9X])");
    private static final Pattern VALID_PERIOD = Pattern.compile("[0-9]{4}\\.[0-9]{2}\\.[0-9]{2}-([0-9]{4}\\.[0-9]{2}\\.[0-9]{2}|长期)");
    private static final Pattern CARD_NUMBER = Pattern.compile("[0-9][0-9 ]{14,}[0-9]");

    static void register(final ShopServer server) {
        // OCRUtil.startExecute: an ID card's front (name, number) or back (validity period)
        server.route("ocr/idcard", call -> {
            String text = read(server, call.param("imageUrl")).replaceAll("[ \\t]", "");
            JsonObject card = new JsonObject();
            Matcher number = ID_NUMBER.matcher(text);
            Matcher period = VALID_PERIOD.matcher(text);
            if (number.find()) {
                card.addProperty("side", "face");
                card.addProperty("idNumber", number.group());
                Matcher name = Pattern.compile("姓名(\\S+)").matcher(text);
                if (name.find()) card.addProperty("name", name.group(1));
            } else if (period.find()) {
                card.addProperty("side", "back");
                card.addProperty("validPeriod", period.group());
            } else {
                throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "未识别到身份证");
            }
            return card;
        });
        // OCRUtil.startExecuteBankcardIdentify: a bank card's number (16 to 19 digits, grouped or not)
        server.route("ocr/bankcard", call -> {
            Matcher digits = CARD_NUMBER.matcher(read(server, call.param("imageUrl")));
            while (digits.find()) {
                String cardNo = digits.group().replace(" ", "");
                if (cardNo.length() >= 16 && cardNo.length() <= 19) {
                    JsonObject card = new JsonObject();
                    card.addProperty("cardNo", cardNo);
                    return card;
                }
            }
            throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "未识别到银行卡");
        });
    }

    /** The text tesseract reads in the picture that the bucket keeps for this address. */
    private static String read(ShopServer server, String imageUrl) {
        String prefix = server.base + "oss/";
        JsonObject object = imageUrl == null || !imageUrl.startsWith(prefix) ? null
                : server.find("ossObjects", "key", imageUrl.substring(prefix.length()));
        if (object == null) throw new ShopServer.ApiError(ShopServer.PARAMS_ERROR, "图片不存在");
        try {
            File picture = File.createTempFile("ocr", ".img");
            try {
                Files.write(picture.toPath(), Base64.getDecoder().decode(object.get("content").getAsString()));
                ProcessBuilder run = new ProcessBuilder("tesseract", picture.getPath(), "stdout", "-l", "chi_sim+eng")
                        .redirectError(new File("/dev/null"));
                run.environment().put("OMP_THREAD_LIMIT", "1"); // one thread: its thread pool is slow on a busy machine
                Process tesseract = run.start();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = tesseract.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                tesseract.waitFor();
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                picture.delete();
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("tesseract: " + e);
        }
    }
}
