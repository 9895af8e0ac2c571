# Writes pkg.R holding the symbols of a library's own R.txt, each with the value from the app's R.txt.
FNR==NR { k=$1" "$2" "$3; v=$0; sub(/^[^ ]+ +[^ ]+ +[^ ]+ +/,"",v); full[k]=v; next }
{ k=$1" "$2" "$3; if (!(k in full)) { missing++; next }
  if (!($2 in seen)) { seen[$2]=1; types[++nt]=$2 }
  body[$2]=body[$2] "    public static final " $1 " " $3 " = " full[k] ";\n" }
END { print "package " pkg ";\n\npublic final class R {\n  private R() {}"
  for (i=1;i<=nt;i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", types[i], types[i], body[types[i]]
  print "}" }
