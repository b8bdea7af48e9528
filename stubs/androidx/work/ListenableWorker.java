// Stand-in for androidx.work.ListenableWorker.
package androidx.work;

public abstract class ListenableWorker {
}
