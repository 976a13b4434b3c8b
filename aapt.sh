#!/bin/bash
# Android build step for Maven: unpacks each AAR named in $1, puts its classes in target/classes,
# and compiles the app's, the stand-ins' and the AARs' resources with aapt into R classes and
# target/resources.ap_ (read by Robolectric).
set -e
res=(-S src/main/res -S stubs/res)
packages=maes.tech.intentanim
mkdir -p target/aar target/classes target/generated-sources/r
for aar in $1; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    --extra-packages "$packages" -F target/resources.ap_
