// Stand-in for androidx.work.impl.WorkDatabase.
package androidx.work.impl;

public abstract class WorkDatabase {
}
