// Stand-in for the caching library's timed cache, built on a task scheduler.
package cache;

import cache.tasks.TaskScheduler;

public final class TimedCache {
  public TimedCache(TaskScheduler scheduler) {}
}
