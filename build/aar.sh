# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes, their
# res/ to aapt, which makes R (for the app and every library with resources) and the resource
# package that Robolectric reads through test_config.properties.
set -e
T=target; RES=(); PKGS=()
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for a in $T/aar/*.aar; do
  d=$T/aar-x/$(basename $a .aar); rm -rf $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && RES+=(-S $d/res)
  [ -s $d/R.txt ] && PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  --extra-packages $(IFS=:; echo "${PKGS[*]}") -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.melviza.hamadvpn\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
