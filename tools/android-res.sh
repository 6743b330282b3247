#!/usr/bin/env bash
# Android resource step of the Maven build (called from maven-antrun-plugin in generate-sources).
#  1. unpacks every AAR listed (in Maven's class-path order) by dependency:build-classpath into
#     target/aar/<groupId>_<artifactId>/ and copies its classes.jar (+ libs/*.jar) classes into
#     target/classes (test-scope AARs: target/aar-test/, classes into target/test-classes), so
#     javac and surefire see them;
#  2. runs aapt (v1) over the app's res/ plus every AAR's res/ (overlays, app first, then AARs in
#     class-path order, i.e. a library before its dependencies), generating R.java for the app
#     package and every AAR package that has resources (--extra-packages) and a resources APK
#     that Robolectric loads (android_resource_apk in test_config.properties); AAR and app
#     assets/ are merged into target/merged-assets and packaged into that APK too.
# Usage: android-res.sh BASEDIR BUILD_DIR FRAMEWORK_RES_APK LOCAL_REPOSITORY
set -euo pipefail
basedir=$1 build=$2 framework_res=$3 repo=${4%/}
aapt=${AAPT:-aapt}

need() { command -v "$1" >/dev/null 2>&1 || { echo "ERROR: '$1' not found on PATH. Install: apt-get install $2" >&2; exit 1; }; }
need "$aapt" "aapt android-framework-res"
need unzip unzip
[ -f "$framework_res" ] || { echo "ERROR: $framework_res not found. Install: apt-get install android-framework-res" >&2; exit 1; }

# unpack_all LIST ROOT: unpacks each AAR named in LIST (':'-separated .aar paths written by
# dependency:build-classpath) into ROOT/<groupId>_<artifactId>/ (kept while the .aar is unchanged);
# sets the array 'unpacked' to those directories, in LIST order
unpack_all() {
  local list=$1 root=$2 aar rel name dir aars=()
  unpacked=()
  [ -s "$list" ] || return 0
  mkdir -p "$root"
  IFS=':' read -r -a aars < "$list" || true   # the file has no trailing newline
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    # <repo>/<group path>/<artifactId>/<version>/<artifactId>-<version>.aar -> <groupId>_<artifactId>
    if [[ $aar == "$repo"/* ]]; then
      rel=$(dirname "$(dirname "${aar#"$repo"/}")")
      name="$(dirname "$rel" | tr / .)_$(basename "$rel")"
    else
      name=$(basename "$aar" .aar)
    fi
    dir="$root/$name"
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      touch "$dir/.unpacked"
    fi
    unpacked+=("$dir")
  done
}

# extract_classes LIST CLASSES_DIR DIR...: copies the classes of each DIR's classes.jar and
# libs/*.jar into CLASSES_DIR. When the AAR list changed since the last build, CLASSES_DIR is
# emptied first (no stale library classes; the compiler then recompiles everything).
extract_classes() {
  local list=$1 classes=$2 stamp="$1.extracted" d jar
  shift 2
  if [ -d "$classes" ] && [ -f "$stamp" ] && cmp -s "$stamp" "$list"; then return 0; fi
  rm -rf "$classes"; mkdir -p "$classes"
  for d in "$@"; do
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      if unzip -Z1 "$jar" | grep -q '^META-INF/'; then
        unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*'
      else
        unzip -qq -o "$jar" -d "$classes"
      fi
    done
  done
  cp "$list" "$stamp"
}

touch "$build/aar-main.txt" "$build/aar-test.txt"
unpack_all "$build/aar-test.txt" "$build/aar-test"
extract_classes "$build/aar-test.txt" "$build/test-classes" "${unpacked[@]}"
unpack_all "$build/aar-main.txt" "$build/aar"
main_dirs=("${unpacked[@]}")
extract_classes "$build/aar-main.txt" "$build/classes" "${main_dirs[@]}"

res_args=(-S "$basedir/src/main/res")
# the app also imports the R of its second package com.bravevel.base (utils/MyEditText)
pkgs=(com.bravevel.base)
for d in "${main_dirs[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # a library needs its own R class only if it has resource symbols (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ] && [[ " ${pkgs[*]} " != *" $pkg "* ]]; then pkgs+=("$pkg"); fi
  fi
done
extra=()
if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
# assets: AARs' assets/ then the app's on top (app wins), merged into one -A directory
merged_assets="$build/merged-assets"
rm -rf "$merged_assets"; mkdir -p "$merged_assets"
for ((i=${#main_dirs[@]}-1; i>=0; i--)); do
  if [ -d "${main_dirs[i]}/assets" ]; then cp -r "${main_dirs[i]}/assets/." "$merged_assets/"; fi
done
if [ -d "$basedir/src/main/assets" ]; then cp -r "$basedir/src/main/assets/." "$merged_assets/"; fi
assets=()
if [ -n "$(ls -A "$merged_assets")" ]; then assets=(-A "$merged_assets"); fi

gen="$build/generated-sources/r"
gen_new="$build/generated-sources/r.new"
rm -rf "$gen_new"; mkdir -p "$gen_new"
cmd=("$aapt" package -f -m --auto-add-overlay
  -M "$basedir/src/main/AndroidManifest.xml"
  -I "$framework_res"
  "${res_args[@]}" "${assets[@]}"
  "${extra[@]}"
  -J "$gen_new"
  -F "$build/resources.ap_")
printf '%q ' "${cmd[@]}" > "$build/aapt-command.txt"; echo >> "$build/aapt-command.txt"
"${cmd[@]}"
# keep the previous R.java files (and their timestamps) when nothing changed: no needless recompile
if [ -d "$gen" ] && diff -rq "$gen_new" "$gen" >/dev/null 2>&1; then
  rm -rf "$gen_new"
else
  rm -rf "$gen"; mv "$gen_new" "$gen"
fi
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files, $(stat -c %s "$build/resources.ap_") bytes resources.ap_, ${#main_dirs[@]} AARs"
