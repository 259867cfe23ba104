# Builds Capacitor, the R classes and the resource APK, then runs the tests
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=$PWD/node_modules/@capacitor/android/capacitor/src/main
M=$PWD/src/main
mkdir -p target/gen
cd target/lib
for a in *.aar; do
  unzip -qo $a -d ${a%.aar}
  unzip -qo ${a%.aar}/classes.jar -d ../classes
done
sed -i 's/<id name/<item type="id" name/' */res/values/values.xml
aapt package -f -m --auto-add-overlay -M $M/AndroidManifest.xml -S $C/res $(printf -- '-S %s ' */res) -A $M/assets -A $C/assets -I android-all-*.jar -J ../gen -F ../app.apk --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' */AndroidManifest.xml | paste -sd:) --version-code 1 --version-name 1.0
javac -d ../classes -cp ../classes:$(ls *.jar | paste -sd:) $(find $C/java ../gen -name '*.java')
cd ../..
mvn test
