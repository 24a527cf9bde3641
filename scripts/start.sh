#!/bin/sh
# Starts the app under Robolectric as Android's launcher would, and prints the screen it opens.
cd "$(dirname "$0")/.." && mvn -q -B process-test-classes exec:exec@start
