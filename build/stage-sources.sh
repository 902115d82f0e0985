#!/bin/sh
# Staged build: copies src/main/java and stubs/ into target/staged-java, the compilers' source
# root, leaving out the files and folders (relative to src/main/java) listed in $1.
set -eu
S=target/staged-java
rm -rf "$S"
mkdir -p "$S"
cp -R src/main/java/. "$S"/
if [ -d stubs ]; then cp -R stubs/. "$S"/; fi
for f in $1; do
  [ -e "$S/$f" ] || { echo "stage-sources.sh: no such file: $f" >&2; exit 1; }
  rm -rf "${S:?}/$f"
done
