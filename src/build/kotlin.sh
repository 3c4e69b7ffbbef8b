#!/usr/bin/env bash
# Compiles the Kotlin files with kotlinc 1.7.22 and its android-extensions plugin (kotlinx.android.synthetic
# works through no later compiler), reading the Java sources beside them; javac then sees the Kotlin classes
# in target/classes.
set -euo pipefail
T=target
cp="$(cat "$T/compile-classpath.txt"):$T/classes"
java -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn \
  -jvm-target 1.8 -cp "$cp" -d "$T/classes" \
  -Xplugin="$T/kotlinc/kotlin-android-extensions-1.7.22.jar" \
  -P plugin:org.jetbrains.kotlin.android:package=com.jalnovo \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
  src/main/java stubs/lib stubs/server "$T/generated-sources/r"
