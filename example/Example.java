/*
 * Runs the library end to end under Robolectric and prints each result: a caption cue turned into
 * a Bundle and back, a star rating read from a Bundle, a database deleted by a plugin task, and a
 * latch signalled across two threads. Each step uses only its own objects.
 */
import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.channel.ResultCallback;
import app.core.TaskRunnable;
import app.dispatch.CallbackHub;
import app.factory.MultiFactory;
import app.sqlite.DatabaseHandle;
import app.sqlite.DatabasePlugin;
import captions.EmphasisSpan;
import captions.TextCue;
import player.Score;
import player.StarScore;

/** The library used as an app would use it, under Robolectric as the host: it prints what it gets. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // The span covers characters 0 to 5, the word Hello, with no flags.
        SpannableString text = new SpannableString("Hello captions");
        text.setSpan(new EmphasisSpan(1, 1, 1), 0, 5, 0);
        TextCue cue = new TextCue(text, Layout.Alignment.ALIGN_CENTER, null, null,
                0.9f, 0, 0, 0.5f, 1, 0, 0.8f, 0.1f, 0f, false, 0, 0, 0f);
        // Factory kind 11 turns the cue into a Bundle and kind 10 reads one back; either cast
        // throws if its kind returns another type.
        Bundle cueBundle = (Bundle) new MultiFactory(11).apply(cue);
        TextCue back = (TextCue) new MultiFactory(10).apply(cueBundle);
        // TreeSet sorts the keys, so they print in alphabetical order.
        System.out.println("Cue bundled: " + new java.util.TreeSet<>(cueBundle.keySet()) + " -> read back: \"" + back.text + "\" at line " + back.line);

        Bundle rating = new Bundle();
        rating.putInt(Score.KEY_TYPE, 2);
        rating.putInt(StarScore.KEY_MAX_STARS, 5);
        rating.putFloat(StarScore.KEY_STARS, 4f);
        // The cast expects factory kind 7 to build a StarScore from this bundle, whose type key
        // holds 2.
        StarScore stars = (StarScore) new MultiFactory(7).fromBundle(rating);
        System.out.println("Rating read from a Bundle: " + stars.stars + " of " + stars.maxStars + " stars");

        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "example.db");
        DatabasePlugin plugin = new DatabasePlugin();
        DatabaseHandle handle = plugin.open(file.getPath());
        // The task's run() is called directly, so it executes on the test thread rather than on a
        // new one.
        new TaskRunnable(plugin, handle, file.getPath(), new ResultCallback() {
            public void success(Object result) {
                System.out.println("Database deleted: " + !file.exists() + ", reply success(" + result + ")");
            }

            public void error(String code, String message, Object details) {
                System.out.println("Delete failed: " + code + " " + message);
            }
        }, 11).run();

        CallbackHub latch = new CallbackHub(9);
        // The waiter thread calls awaitQuietly and prints the latch state once that returns; join
        // below keeps the test from ending before then.
        Thread waiter = new Thread(() -> {
            latch.awaitQuietly();
            System.out.println("Latch waiter woke: signalled=" + latch.isSignaledForMode());
        });
        waiter.start();
        System.out.println("Latch signalled: " + latch.trySignalForMode());
        waiter.join();
    }
}
