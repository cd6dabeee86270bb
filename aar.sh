#!/bin/sh
# Run by Maven (pom.xml) in generate-sources, after the AARs are copied to target/aars/<scope>.
# Unpacks each AAR's classes.jar into the class folder of its scope and makes R with Debian's aapt
# from src/main/res and the AARs' own res/, each AAR's R in the package its manifest names.
set -e
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes test-classes generated-sources/r
overlays= packages=
for scope in compile test; do
    [ "$scope" = test ] && classes=test-classes || classes=classes
    for file in aars/$scope/*.aar; do
        [ -e "$file" ] || continue
        dir=aar/$(basename "$file" .aar)
        unzip -q -o "$file" classes.jar AndroidManifest.xml 'res/*' -d "$dir" 2>/dev/null || true
        unzip -q -o "$dir/classes.jar" -d $classes
        if [ "$scope" = compile ] && [ -d "$dir/res" ]; then
            overlays="$overlays -S $dir/res"
            package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
            packages="$packages${packages:+:}$package"
        fi
    done
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $overlays \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
    --extra-packages "$packages"
