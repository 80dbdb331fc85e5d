set -e
npm ci
mvn -q dependency:copy-dependencies
D=target/dependency G=target/gen C=node_modules/@capacitor/android/capacitor/src/main
CP=$D/* S="-S src/main/res -S $C/res" P=com.getcapacitor.android
mkdir -p $G target/aar target/classes/com/android/tools
for a in $D/*.aar; do
  x=target/aar/$(basename $a .aar); unzip -qo $a -d $x
  CP=$CP:$x/classes.jar P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
  [ -d $x/res ] && S="$S -S $x/res"
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml $S -I $D/android-all-*.jar -A src/main/assets -F target/app.ap_ -m -J $G --extra-packages $P
rm $G/com/cyteren/hustlersway/R.java
javac -d target/classes -cp "$CP" $(find src/main/java src/test/java $G $C/java -name '*.java')
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=target/app.ap_\nandroid_merged_assets=src/main/assets\n' > target/classes/com/android/tools/test_config.properties
java -cp "target/classes:$CP" org.junit.runner.JUnitCore com.cyteren.hustlersway.MainActivityTest
