/*
 * Stand-in for the SenseTime finance algorithm library (libst_finance), which can't be had. STFinanceJNI
 * loads it after libcvfinance_api; the stand-in of that library answers every call itself, so this one
 * holds nothing. Built for the host (x86 or Arm) by build/native.sh.
 */
#include <jni.h>
