#!/usr/bin/env bash
# Stand-in TLS set-up for the stand-in server (stubs/server): makes its key pair, target/stub-tls/server.p12, and the
# clients' trust store, target/stub-tls/trust.p12 (both PKCS12, password changeit); the certificate names every host
# the app calls. Usage: stubs/tls.sh [project root]. Keys are made here, never committed.
set -euo pipefail
root="${1:-$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)}"
dir="$root/target/stub-tls"
[[ -f "$dir/server.p12" && -f "$dir/trust.p12" ]] && exit 0
mkdir -p "$dir"
rm -f "$dir/server.p12" "$dir/trust.p12" "$dir/server.crt"
san="ip:127.0.0.1"
for host in movies-api.example backend.example movies-server.example tv-v2.api-fetch.website api.themoviedb.org localhost; do
  san="dns:$host,$san"
done
keytool -genkeypair -noprompt -alias stub-server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stub-server" \
  -ext "SAN=$san" -keystore "$dir/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias stub-server -keystore "$dir/server.p12" -storepass changeit -file "$dir/server.crt"
keytool -importcert -noprompt -alias stub-server -file "$dir/server.crt" -keystore "$dir/trust.p12" -storetype PKCS12 \
  -storepass changeit
