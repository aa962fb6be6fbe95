#!/bin/bash
# Puts each AAR's classes on the class path (target/classes) and makes R and the resource APK with aapt.
set -e
t=target; mkdir -p $t/classes $t/generated-sources/r
res=(-S src/main/res); pk=()
for a in $t/aar-files/*.aar; do n=$(basename $a .aar); [ -d $t/aar/$n ] || { mkdir -p $t/aar/$n && unzip -qo $a -d $t/aar/$n; }; done
for d in $t/aar/*/; do
  [ -f $d/classes.jar ] && (cd $t/classes && unzip -qqo ../../$d/classes.jar -x 'META-INF/*' || [ $? = 11 ])
  for j in $d/libs/*.jar; do [ -f "$j" ] && (cd $t/classes && unzip -qqo ../../$j -x 'META-INF/*' || [ $? = 11 ]); done
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    res+=(-S $d/res)
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$p" ] && pk+=($p)
  fi
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  ${extra:+--extra-packages $extra}
