package com.dorsavex.lib.modules.login.timer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Ticks its listener every interval (in milliseconds) on a timer thread between start and stop;
 * the listener counts down itself.
 */
public class SmsCountDownTimer {
    private final long interval;
    private Timer timer;
    private OnTimerListener listener;

    public SmsCountDownTimer(long interval) {
        this.interval = interval;
    }

    public void setOnTimerListener(OnTimerListener listener) {
        this.listener = listener;
    }

    /** Starts ticking at once; a running timer starts over. */
    public synchronized void start() {
        stop();
        timer = new Timer("sms-countdown", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTick();
                }
            }
        }, 0, interval);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface OnTimerListener {
        void onTick();
    }
}
