#!/usr/bin/env bash
# Starts the stand-in host with the mod: bash run.sh [--fabric] [--client]; or its data run: bash run.sh data [folder]
set -e
cd "$(dirname "$0")"
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
main=host.Host
if [ "${1:-}" = data ]; then main=host.DataRun; shift; fi
exec java -cp "target/classes:$(cat target/classpath.txt)" "$main" "$@"
