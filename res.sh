# Compiles the resources with aapt; puts R and the AARs' classes in target/classes
set -e
cd target
mkdir -p gen
for a in aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res="$res -S $d/res" && packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/' aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res --extra-packages ${packages#:} -J gen -F app.apk
javac -d classes $(find gen -name R.java)
