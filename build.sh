#!/bin/sh -e
# Builds the app, then starts MainActivity under Robolectric.
command -v aapt || { apt-get update; apt-get install -y aapt; }
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
for a in lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id name/<item type="id" name/' lib/*/res/values/*.xml
for d in lib/*/res; do
	S="$S -S $d"
	P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/../AndroidManifest.xml)
done
mkdir -p gen classes/com/android/tools
aapt package -f -m -J gen --auto-add-overlay --extra-packages $P -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $C/res $S -I lib/android-all-*.jar -A ../src/main/assets -A $C/assets -F app.apk
rm gen/com/welvevia/app/R.java
CP=classes:$(ls lib/*.jar lib/*/classes.jar | tr '\n' :)
javac -d classes -cp $CP $(find ../src/*/java $C/java gen -name '*.java')
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' ../src/main/AndroidManifest.xml app.apk >classes/com/android/tools/test_config.properties
java -cp $CP org.junit.runner.JUnitCore com.welvevia.app.MainActivityTest
