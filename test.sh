# Builds the app, links its resources under R.java's ids, runs the tests under Robolectric.
set -e
mvn -q test-compile
m=~/.m2/repository
awk -F'[ .=]+' '/class/{c=$6}/int/{print "com.sellerex.books3744:"c"/"$5"="$6}' src/main/java/com/sellerex/books3744/R.java | tr -d ';' > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_
unzip -oq $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
