/*
 * Logs task events to an EventData sink, each as "task.<name>" plus "label.<label>" when the task
 * has a label. Labels come from a set of LabelEntry objects, indexed once in the constructor by
 * taskId and by taskKey. debug looks the task up in labelsByTaskId and uses record. info and error
 * look it up in labelsByTaskKey and use log with the suffix "s." or "f.".
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TaskLabelLogger implements Logger4 {
   public final EventData logger;
   public final Map labelsByTaskId;
   public final Map labelsByTaskKey;

   public TaskLabelLogger(Set writerModuleLabels, EventData eventLogger) {
      this.logger = eventLogger;
      labelsByTaskId = new HashMap();
      labelsByTaskKey = new HashMap();
      // Later entries with an equal taskId or taskKey overwrite earlier labels. The loop ends by
      // returning once the iterator is exhausted.
      Iterator iterator = writerModuleLabels.iterator();
      while (true) {
         if (!iterator.hasNext()) {
            return;
         }

         LabelEntry labelEntry = (LabelEntry) iterator.next();
         labelsByTaskId.put(labelEntry.taskId, labelEntry.label);
         labelsByTaskKey.put(labelEntry.taskKey, labelEntry.label);
      }
   }

   @Override
   public final void debug(Task3 task, String taskName) {
      // A null taskName is written as "task.null" through String.valueOf.
      this.logger.record("task." + String.valueOf(taskName));
      if (labelsByTaskId.containsKey(task)) {
            this.logger.record("label." + String.valueOf((String) labelsByTaskId.get(task)));
      }

   }

   @Override
   public final void error(Task3 task, String taskName, Throwable cause) {
      // The cause is not logged; only the task name and its label are recorded, with the "f."
      // suffix.
      this.logger.log("task." + String.valueOf(taskName), "f.");
      if (labelsByTaskKey.containsKey(task)) {
            this.logger.log("label." + String.valueOf((String) labelsByTaskKey.get(task)), "f.");
      }

   }

   /**
    * Scheduling (warn, as the task listeners use it) is not logged. info is a task's start, debug
    * its success and error its failure.
    */
   @Override
   public final void warn(Task3 task, String taskName) {
   }

   @Override
   public final void info(Task3 task, String taskName) {
      this.logger.log("task." + String.valueOf(taskName), "s.");
      if (labelsByTaskKey.containsKey(task)) {
            this.logger.log("label." + String.valueOf((String) labelsByTaskKey.get(task)), "s.");
      }

   }
}
