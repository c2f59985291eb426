#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aars: puts their classes on
# the class path (main ones in target/classes, test-only ones in target/test-classes), makes R and
# the resource apk with aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
t=$PWD/target

# merge JAR DIR: unzips JAR into DIR and joins same-named META-INF/services files.
merge() {
    local tmp
    tmp=$(mktemp -d)
    unzip -q -o "$1" -d "$tmp"
    if [ -d "$tmp/META-INF/services" ]; then
        mkdir -p "$2/META-INF/services"
        for s in "$tmp"/META-INF/services/*; do
            cat "$s" >> "$2/META-INF/services/${s##*/}"
            echo >> "$2/META-INF/services/${s##*/}"
        done
        rm -rf "$tmp/META-INF/services"
    fi
    cp -r "$tmp"/. "$2"
    rm -rf "$tmp"
}

res=(-S src/main/res)
packages=com.lany.picker
for kind in main test; do
    classes=$t/classes
    [ $kind = test ] && classes=$t/test-classes
    mkdir -p "$classes"
    for aar in "$t"/aars/$kind/*.aar; do
        d=$t/aars/unpacked/$(basename "$aar" .aar)
        rm -rf "$d" && mkdir -p "$d"
        unzip -q -o "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$jar" ]; then merge "$jar" "$classes"; fi
        done
        [ $kind = main ] || continue
        packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        # Support-library res clashes with AndroidX res; their R classes still come from the app's.
        case ${aar##*/} in com.android.support.*) continue ;; esac
        if [ -d "$d/res" ]; then
            # aapt 1 knows no navigation graphs (Amplify's developer menu hosts one), no <id> form
            # of <item type="id"> and no @id reference to an id that a layout declares further on.
            rm -rf "$d/res/navigation" "$d/res/layout/activity_dev_menu.xml"
            find "$d/res" -path '*/values*' -name '*.xml' -exec \
                sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
            find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
            res+=(-S "$d/res")
        fi
    done
done

mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    -J "$t/generated-sources/r" -F "$t/resources.apk" --extra-packages "$packages"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.lanrira.secnum
EOF
