#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes) and makes R and
# target/resources.ap_ from the app's and the libraries' resources with Debian's aapt.
# Argument: framework-res.apk to compile against.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
mkdir -p target/classes target/generated-sources/r
res=() packages=()
for aar in target/aar/*.aar; do
  lib=${aar%.aar}/
  [ -d "$lib" ] || unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$lib" || true
  for jar in "$lib"classes.jar "$lib"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
  done
  if [ -d "${lib}res" ]; then
    res+=(-S "${lib}res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${lib}AndroidManifest.xml" | head -n 1)")
  fi
done
# The binding classes read ids from the R of the application id too.
extra=$(IFS=:; echo "launcher.pack.ios.xr.iconpack.free:${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I "$framework" -J target/generated-sources/r -F target/resources.ap_ \
  --custom-package com.teldarel.pack --extra-packages "$extra"
