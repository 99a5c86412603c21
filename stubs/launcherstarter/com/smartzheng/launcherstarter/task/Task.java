/* Stand-in for launcherstarter (com.smartzheng.launcherstarter), not served by any registry: only the members the app calls. */
package com.smartzheng.launcherstarter.task;

/** One start-up job; LauncherStarter runs it on the main thread when runOnMainThread() says so, else in the background. */
public abstract class Task {
    public abstract void run();

    public boolean runOnMainThread() {
        return false;
    }
}
