/*
 * Holds one process-wide single-thread executor, created lazily under a class lock, so tasks
 * submitted through getSingle() run one at a time in submission order.
 */
package com.galnelio.assets.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局单线程池：提交的任务按顺序一个个执行
 */
public class SingleLineUtil {
    private static SingleLineUtil instance;
    private final ExecutorService single = Executors.newSingleThreadExecutor();

    public static synchronized SingleLineUtil getInstance() {
        if (instance == null) {
            instance = new SingleLineUtil();
        }
        return instance;
    }

    public ExecutorService getSingle() {
        return single;
    }
}
