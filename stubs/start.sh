#!/bin/sh
# Starts the app: builds it, then runs stubs/backend/backend/AppStart (the backend stand-in on loopback,
# and the app's launcher activity under Robolectric, the host stand-in). It prints the screen, then takes
# one user action per line on standard input (see AppStart.java) and prints the screen after each.
set -e
cd "$(dirname "$0")/.."
mvn -q -B -Dstyle.color=never -DskipTests test-compile
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" backend.AppStart
