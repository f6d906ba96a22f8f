/*
 * Checks the task library one behaviour per test: TaskListener continuations, completion and error
 * listeners, ChainedListener relays and the three SwitchingExecutor kinds. The listener tests
 * attach listeners with the direct executor, so each callback runs inside setResult, setException
 * or cancel and can be asserted on the next line. Each outcome is read through the task's public
 * result, exception, complete and canceled fields. Kind 2 work runs only after the Robolectric
 * main looper is idled.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task library's listeners and executors, one job each. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    /**
     * The tests depend on this executor running callbacks inline, because they assert straight
     * after completing the source.
     */
    private static final SwitchingExecutor direct = TaskExecutors.directExecutor;

    /** A finished task whose continuation of the given type fills result. */
    private static Task continueWith(ResultTransform transform, Task result, int type, Object value) {
        // The listener is attached before the source completes, so it fires from setResult rather
        // than at registration. As the tests below show, type 0 takes the transform's return value
        // as the result, while type 1 treats that return value as a task to follow.
        Task source = new Task();
        source.addListener(new TaskListener(direct, transform, result, type));
        source.setResult(value);
        return source;
    }

    @Test
    public void aContinuationGetsTheTransformsValueOrWhatItThrew() {
        Task result = new Task();
        // With 41 in and 1 added by the transform, result ends successful with 42.
        continueWith(task -> (Integer) task.result + 1, result, 0, 41);
        assertTrue(result.isSuccessful());
        assertEquals(42, result.result);

        // A TaskException thrown by the transform is unwrapped: the stored exception is the
        // IOException it carries, not the wrapper.
        IOException cause = new IOException("disk");
        Task wrapped = new Task();
        continueWith(task -> {
            throw new TaskException(cause);
        }, wrapped, 0, 1);
        assertSame(cause, wrapped.exception);
        // Any other exception thrown by the transform is stored as it is and leaves the task
        // unsuccessful.
        Task plain = new Task();
        IllegalStateException thrown = new IllegalStateException();
        continueWith(task -> {
            throw thrown;
        }, plain, 0, 1);
        assertSame(thrown, plain.exception);
        assertFalse(plain.isSuccessful());
    }

    @Test
    public void aContinuationThatReturnsATaskEndsAsThatTaskEnds() {
        Task inner = new Task();
        Task result = new Task();
        // With type 1, result waits on the returned task: it is not complete until inner finishes,
        // and then it takes inner's value.
        continueWith(task -> inner, result, 1, null);
        assertFalse(result.complete);
        inner.setResult("done");
        assertTrue(result.isSuccessful());
        assertEquals("done", result.result);

        // A failure of the returned task passes its exception on unchanged.
        Task failing = new Task();
        Task failed = new Task();
        continueWith(task -> failing, failed, 1, null);
        IOException error = new IOException();
        failing.setException(error);
        assertSame(error, failed.exception);

        // Cancelling the returned task cancels result too, and result is then not successful.
        Task canceling = new Task();
        Task canceled = new Task();
        continueWith(task -> canceling, canceled, 1, null);
        canceling.cancel();
        assertTrue(canceled.canceled);
        assertFalse(canceled.isSuccessful());

        // Returning null instead of a task ends result with a NullPointerException.
        Task none = new Task();
        continueWith(task -> null, none, 1, null);
        assertTrue(none.exception instanceof NullPointerException);
    }

    /**
     * A ResultConsumer gets the task itself, even one that failed.
     */
    @Test
    public void completionHandsOverTheTaskWhateverItsEnd() {
        List<Task> seen = new ArrayList<>();
        Task failed = new Task();
        failed.setException(new IOException());
        // Added after the end, it is called at once.
        failed.addListener(new TaskListener(direct, (ResultConsumer) seen::add));
        assertEquals(List.of(failed), seen);
    }

    /**
     * Only the failed task reaches the ErrorListener; success and cancellation add nothing, so the
     * list holds just the one IOException.
     */
    @Test
    public void anErrorListenerHearsOnlyFailures() {
        List<Exception> errors = new ArrayList<>();
        Task succeeded = new Task();
        succeeded.addListener(new TaskListener(direct, (ErrorListener) errors::add));
        succeeded.setResult(1);
        Task canceled = new Task();
        canceled.addListener(new TaskListener(direct, (ErrorListener) errors::add));
        canceled.cancel();
        Task failed = new Task();
        failed.addListener(new TaskListener(direct, (ErrorListener) errors::add));
        IOException error = new IOException();
        failed.setException(error);
        assertEquals(List.of(error), errors);
    }

    /**
     * ChainedListener kind 1 passes success on to its target and ignores cancellation, while kind
     * 0 passes cancellation on and ignores success. The targets' transforms return null, yet
     * onSuccess ends with "ok" and onCancel ends canceled, so those transforms do not decide the
     * outcome.
     */
    @Test
    public void aChainedListenerRelaysOnlySuccessOrOnlyCancellation() {
        Task onSuccess = new Task();
        TaskListener successTarget = new TaskListener(direct, task -> null, onSuccess, 1);
        Task canceled = new Task();
        canceled.addListener(new ChainedListener(direct, successTarget, 1));
        canceled.cancel();
        assertFalse(onSuccess.complete);
        Task succeeded = new Task();
        succeeded.addListener(new ChainedListener(direct, successTarget, 1));
        succeeded.setResult("ok");
        assertEquals("ok", onSuccess.result);

        Task onCancel = new Task();
        TaskListener cancelTarget = new TaskListener(direct, task -> null, onCancel, 1);
        Task other = new Task();
        other.addListener(new ChainedListener(direct, cancelTarget, 0));
        other.setResult("ok");
        assertFalse(onCancel.complete);
        Task stopped = new Task();
        stopped.addListener(new ChainedListener(direct, cancelTarget, 0));
        stopped.cancel();
        assertTrue(onCancel.canceled);
    }

    /**
     * Kind 0 runs inline on the caller, and kind 1 runs on another thread, which the test waits
     * for through a latch bounded at five seconds. Kind 2 posts to the main looper.
     */
    @Test
    public void executorsRunInlineOnANewThreadOrOnTheMainThread() throws Exception {
        Thread caller = Thread.currentThread();
        List<Thread> ran = new ArrayList<>();
        new SwitchingExecutor(0).execute(() -> ran.add(Thread.currentThread()));
        assertEquals(List.of(caller), ran);

        CountDownLatch done = new CountDownLatch(1);
        // One-element arrays let the lambdas record a thread, because any local variable a lambda
        // captures must be effectively final.
        Thread[] worker = new Thread[1];
        new SwitchingExecutor(1).execute(() -> {
            worker[0] = Thread.currentThread();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(worker[0] != caller);

        Thread[] main = new Thread[1];
        new SwitchingExecutor(2).execute(() -> main[0] = Thread.currentThread());
        // Posting does not run the task, so nothing has run until the main looper is idled.
        assertNull(main[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), main[0]);
    }
}
