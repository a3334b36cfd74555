#!/usr/bin/env bash
# Recompute the dependency closure from tools/roots.txt and regenerate aars/pom.xml and app/pom.xml.
# Needs the registry (it asks Maven for POMs); the build itself does not run this script.
set -euo pipefail
cd "$(dirname "$0")/.."
M2=${M2:-$HOME/.m2/repository} python3 tools/closure.py tools/roots.txt --xml \
  aars/pom.template.xml aars/pom.xml app/pom.template.xml app/pom.xml > tools/closure.txt
