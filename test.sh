#!/bin/bash
mvn -q package || exit 1
run() { timeout 60 java @stubs/jvm.args -cp target/classes Server "$1" op bookfix.admin guest && echo ok; }
if [ "$( (run 1.1; run 0.9; run v2; run '') | sed "s|: .*newer version available in spigot: .*/bookfix.82786/$||" | paste -sd' ')" = "op bookfix.admin ok ok ok ok" ]; then
    echo "1 passed, 0 failed"
else
    echo "0 passed, 1 failed"; exit 1
fi
