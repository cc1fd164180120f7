# Packs the resources at the ids in R.java with Debian's aapt, then builds and tests.
set -e
mvn -q dependency:copy-dependencies
cd target
mkdir -p res/values
(echo '<resources>'; awk '/class/{t=$5}/ int /{printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,$4,$6}/ int /&&t=="id"{print "<item type=\"id\" name=\""$4"\"/>"}' ../src/main/java/com/sellerex/books24969/R.java; echo '</resources>') >res/values/public.xml
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S res -I dependency/android-all-*.jar -F app.ap_
unzip -qo dependency/monitor-*.aar classes.jar
unzip -qo classes.jar -d test-classes
cd ..
mvn test "$@"
