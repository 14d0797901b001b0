#!/bin/sh
# Unpacks the AARs listed in target/aars.txt (classes into target/classes), compiles src/main/res
# with the libraries' res into target/res.ap_ with Debian's aapt, and compiles the libraries' R
# classes. Runs again only when pom.xml, the manifest or src/main/res changed.
set -e
cd target
if [ -f res.ap_ ] && [ -z "$(find ../pom.xml ../src/main/res ../src/main/AndroidManifest.xml -newer res.ap_)" ]; then
  exit 0
fi
rm -rf aar gen
mkdir -p aar gen classes
res=""
for a in $(tr ':' ' ' < aars.txt); do
  d=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res="$res -S $d/res"
  fi
done
aapt package -f -m -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay --non-constant-id \
  --custom-package lib -J gen -F res.ap_
# One R for all library packages: each package's R extends its nested classes.
sed -i 's/public static final class/public static class/' gen/lib/R.java
types=$(sed -n 's/^ *public static class \([a-z]*\) .*/\1/p' gen/lib/R.java)
for p in $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | sort -u); do
  dir=gen/$(echo "$p" | tr . /)
  mkdir -p "$dir"
  {
    echo "package $p; public final class R {"
    for t in $types; do echo "public static final class $t extends lib.R.$t {}"; done
    echo "}"
  } > "$dir/R.java"
done
javac -nowarn -d classes $(find gen -name R.java)
