#!/bin/bash
# Developer aid: compiles the app (less build/excluded.txt) in /tmp/dev-$1 and lists the errors in /tmp/dev-$1/errors.txt.
# EXCLUDE=<file> uses another list. TEST=<pattern> also runs those tests (log in $d/log.txt). The sources are the live tree; res/manifest are the live ones when aapt accepts them, else an empty set.
set -u
name=${1:-x}; d=/tmp/dev-$name; repo=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p $d/src/main $d/build $d/app
for f in pom.xml stubs; do ln -sfn $repo/$f $d/$f; done
for f in aapt.py unpack_aars.py android-libs; do ln -sfn $repo/build/$f $d/build/$f; done
cp "${EXCLUDE:-$repo/build/excluded.txt}" $d/build/excluded.txt
ln -sfn $repo/src/main/java $d/src/main/java; ln -sfn $repo/src/test $d/src/test
rm -rf $d/src/main/res $d/src/main/AndroidManifest.xml $d/src/main/assets
if [ -f $repo/src/main/AndroidManifest.xml ] && python3 $repo/build/aapt.py $repo /tmp/dev-aapt-$name >/dev/null 2>&1; then
  ln -sfn $repo/src/main/res $d/src/main/res; ln -sfn $repo/src/main/AndroidManifest.xml $d/src/main/AndroidManifest.xml
  [ -d $repo/src/main/assets ] && ln -sfn $repo/src/main/assets $d/src/main/assets
else
  echo "(aapt rejects the live res or no manifest: compiling with empty resources)"
  mkdir -p $d/src/main/res/values; echo '<resources/>' > $d/src/main/res/values/v.xml
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="net.miridex.medical"><application/></manifest>' > $d/src/main/AndroidManifest.xml
fi
sed 's#<dependency><groupId>net.miridex.medical</groupId><artifactId>stub-libs</artifactId><version>1.0</version></dependency>#<dependency><groupId>net.miridex.medical</groupId><artifactId>stub-libs</artifactId><version>1.0</version><scope>system</scope><systemPath>'$repo'/stubs/libs/target/stub-libs-1.0.jar</systemPath></dependency>#' $repo/app/pom.xml > $d/app/pom.xml
[ -f $repo/stubs/libs/target/stub-libs-1.0.jar ] || sed -i '/stub-libs/d' $d/app/pom.xml
# at most three builds at once; tests get the live stand-in server and loopback addresses of their own (127.N.0.x)
while :; do for i in 1 2 3; do exec 9>/tmp/dev-slot-$i; flock -n 9 && break 2; done; sleep 5; done
if [ -n "${TEST:-}" ]; then
  rm -rf $d/server && mkdir -p $d/server && cp -r $repo/stubs/server/src/main/resources/. $d/server/
  javac -nowarn -d $d/server -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar $(find $repo/stubs/server/src/main/java -name '*.java') || exit 1
  (cd $d/server && jar cf ../server.jar .)
  sed "s/^127\.0\.0\./127.$(( $(echo $name | cksum | cut -d' ' -f1) % 200 + 20 )).0./" $repo/stubs/server/hosts > $d/hosts
  sed -i "s#<artifactId>server</artifactId><version>1.0</version><scope>test</scope>#<artifactId>server</artifactId><version>1.0</version><scope>system</scope><systemPath>$d/server.jar</systemPath>#; s#-Dstub.hosts=\${stub.server}/hosts#-Dstub.hosts=$d/hosts#; s#-Djdk.net.hosts.file=\${stub.server}/hosts#-Djdk.net.hosts.file=$d/hosts#" $d/app/pom.xml
fi
if [ -n "${TEST:-}" ]; then mvn -B -o -f $d/app/pom.xml test -Dtest="$TEST" -Dsurefire.failIfNoSpecifiedTests=false > $d/log.txt 2>&1; grep -E 'Tests run:|FAIL' $d/log.txt | tail -5
else mvn -B -q -o -f $d/app/pom.xml compile > $d/log.txt 2>&1; fi
grep -E '^\[ERROR\] (file:|/)' $d/log.txt | sed -E "s#file://##; s#$d/app/target/src-main/##" > $d/errors.txt
echo "$(wc -l < $d/errors.txt) errors in $d/errors.txt (full log $d/log.txt)"
