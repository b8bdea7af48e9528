/*
 * Cancels every work chain registered under one name inside a single database transaction, then
 * triggers scheduling.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public class StaleWorkPruner extends WorkerRunnable {
      public final DatabaseHolder database;
      public final String workName;

      public StaleWorkPruner(DatabaseHolder database, String workName) {
          this.database = database;
          this.workName = workName;
      }

      @Override
      public void doWork() {
          WorkDatabase workDatabase = database.workDatabase;
          workDatabase.beginTransaction();
          try {
              WorkSpecDao workSpecDao = workDatabase.static_();
              List<String> workSpecIds = workSpecDao.getWorkSpecIdsByName(workName);
              for (String workSpecId : workSpecIds) {
                  cancelWorkChain(database, workSpecId);
              }
              // If any cancellation throws, this line is skipped, endTransaction rolls back the
              // whole batch, and scheduleWork is not reached.
              workDatabase.setTransactionSuccessful();
          } finally {
              workDatabase.endTransaction();
          }
          // Runs after the commit, even when no ids matched the name.
          scheduleWork(database);
      }
  }
