#!/usr/bin/env bash
# Builds the native-library stand-ins in stubs/native (one lib<name>.so per <name>.c) for the host,
# x86 or Arm, into target/native, which the tests put on java.library.path. Needs a C compiler (cc).
# Argument: the JDK's home (for jni.h).
set -euo pipefail
cd "$(dirname "$0")/.."
jdk=${1:-}
[ -f "$jdk/include/jni.h" ] || jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p target/native
for src in stubs/native/*.c; do
  lib=target/native/lib$(basename "$src" .c).so
  if [ ! -f "$lib" ] || [ "$src" -nt "$lib" ]; then
    cc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$lib" "$src"
  fi
done
