#!/bin/sh
# Links src/main/res with the libraries' res (needs build/android-libs built once: mvn -pl build/android-libs install).
cd "$(dirname "$0")/.." && python3 build/aapt.py "$PWD" /tmp/aapt-check 2>&1 | grep -v -i 'warning' | grep -v '^$' || true
