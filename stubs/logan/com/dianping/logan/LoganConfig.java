/* Stand-in for Logan (com.dianping.logan), not served by any registry: the app only names this type. */
package com.dianping.logan;

public final class LoganConfig {
}
