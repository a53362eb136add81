image bubble
rate 30
life 0.8
speed 40 90
angle 150 210
