/* Stand-in for launcherstarter (com.smartzheng.launcherstarter), not served by any registry: only the members the app calls. */
package com.smartzheng.launcherstarter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.smartzheng.launcherstarter.task.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the added start-up tasks: main-thread tasks in order on the main thread, the others on a background pool. */
public class LauncherStarter {
    private static Context sContext;
    private static final ExecutorService sPool = Executors.newCachedThreadPool();
    private final List<Task> mTasks = new ArrayList<>();

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static LauncherStarter createInstance() {
        return new LauncherStarter();
    }

    public LauncherStarter addTask(Task task) {
        mTasks.add(task);
        return this;
    }

    /** Main-thread tasks run at once when called on the main thread (else they are posted to it). */
    public void start() {
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        Handler main = new Handler(Looper.getMainLooper());
        for (final Task task : mTasks) {
            Runnable job = new Runnable() {
                @Override
                public void run() {
                    task.run();
                }
            };
            if (!task.runOnMainThread()) sPool.execute(job);
            else if (onMain) job.run();
            else main.post(job);
        }
    }
}
