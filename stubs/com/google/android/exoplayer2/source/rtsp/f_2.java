// Stand-in: ExoPlayer RTSP's keep-alive monitor (exoplayer-rtsp, not served), under the name the
// code uses: b(monitor) sends one keep-alive request and schedules the next after the interval.
package com.google.android.exoplayer2.source.rtsp;

import android.os.Handler;

public final class f_2 implements Runnable {
  private final Handler handler;
  private final long intervalMs;
  private final Runnable sendKeepAlive;

  public f_2(Handler handler, long intervalMs, Runnable sendKeepAlive) {
    this.handler = handler;
    this.intervalMs = intervalMs;
    this.sendKeepAlive = sendKeepAlive;
  }

  public static void b(f_2 monitor) {
    monitor.sendKeepAlive.run();
    monitor.handler.postDelayed(monitor, monitor.intervalMs);
  }

  @Override
  public void run() {
    b(this);
  }
}
