/* Part of the stand-in for the shop's backend (see ShopServer): the login sessions and their token pairs. */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * An access token lives accessTokenSeconds (seed); a refresh token, once used, is replaced with a
 * new pair. Seeded sessions ("sessions" in the seed) hold only a refresh token: their access token
 * has expired.
 */
public final class Sessions {
    public static final class Session {
        public final String memberId;
        public final String accessToken;
        public final String refreshToken;
        final long expiresAt;

        Session(String memberId, String accessToken, String refreshToken, long expiresAt) {
            this.memberId = memberId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    private final long ttlMillis;
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();

    Sessions(JsonObject seed) {
        ttlMillis = seed.get("accessTokenSeconds").getAsLong() * 1000;
        if (seed.has("sessions")) {
            for (JsonElement e : seed.getAsJsonArray("sessions")) {
                JsonObject s = e.getAsJsonObject();
                String refresh = s.get("refreshToken").getAsString();
                byRefresh.put(refresh, new Session(s.get("memberId").getAsString(), null, refresh, 0));
            }
        }
    }

    /** Logs the member in: a new token pair. */
    public synchronized Session issue(String memberId) {
        Session s = new Session(memberId, UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                System.currentTimeMillis() + ttlMillis);
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    /** The member whose live access token this is; null for an unknown, replaced or expired token. */
    public synchronized String memberFor(String accessToken) {
        Session s = accessToken == null ? null : byAccess.get(accessToken);
        return s != null && System.currentTimeMillis() < s.expiresAt ? s.memberId : null;
    }

    /** A new pair for a known refresh token of this member (the old pair stops working); else null. */
    public synchronized Session refresh(String refreshToken, String memberId) {
        Session old = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (old == null || !old.memberId.equals(memberId)) return null;
        byRefresh.remove(old.refreshToken);
        if (old.accessToken != null) byAccess.remove(old.accessToken);
        return issue(old.memberId);
    }
}
